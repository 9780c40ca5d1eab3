/*
 * Maps the join row linking one rectification request to one Remessa. The two keys are written in
 * opposite ways: cod_remessa comes from its Integer field while remessaNew is read-only, and
 * cod_solicitacao_retificacao comes from the solicitacaoRetificacao association while its Integer
 * copy is read-only.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "solicitacao_retificacao_remessa", schema = "sicap2")
public class SolicitacaoRetificacaoRemessa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    // remessa
    @Column(name = "cod_remessa")
    private Integer cod_remessa;
    /**
     * Read-only; set cod_remessa to choose the remessa, since assigning an entity here does not
     * reach the column.
     */
    @ManyToOne
    @JoinColumn(name = "cod_remessa", insertable = false, updatable = false)
    private Remessa remessaNew;

    /**
     * Read-only mirror of the request key, filled on load; setting it has no effect on the stored
     * value.
     */
    @Column(name = "cod_solicitacao_retificacao", insertable = false, updatable = false)
    private Integer cod_solicitacao_retificacao;
    /**
     * Owning side for the request key; SolicitacaoRetificacao.AdicionarFilhos sets it when the
     * link is added.
     */
    @ManyToOne
    @JoinColumn(name = "cod_solicitacao_retificacao")
    private SolicitacaoRetificacao solicitacaoRetificacao;

    public Remessa getRemessaNew() {
        return remessaNew;
    }

    public void setRemessaNew(Remessa remessaNew) {
        this.remessaNew = remessaNew;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCod_remessa() {
        return cod_remessa;
    }

    public void setCod_remessa(Integer cod_remessa) {
        this.cod_remessa = cod_remessa;
    }

    public Integer getCod_solicitacao_retificacao() {
        return cod_solicitacao_retificacao;
    }

    public void setCod_solicitacao_retificacao(Integer cod_solicitacao_retificacao) {
        this.cod_solicitacao_retificacao = cod_solicitacao_retificacao;
    }

    public SolicitacaoRetificacao getSolicitacaoRetificacao() {
        return solicitacaoRetificacao;
    }

    public void setSolicitacaoRetificacao(SolicitacaoRetificacao solicitacaoRetificacao) {
        this.solicitacaoRetificacao = solicitacaoRetificacao;
    }

}
