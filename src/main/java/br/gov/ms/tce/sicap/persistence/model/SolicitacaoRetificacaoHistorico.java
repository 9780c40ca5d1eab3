/*
 * Maps one entry of sicap2.historico_retificacao_remessa, recording when an action took place and
 * a text describing it, tied to one rectification request.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "historico_retificacao_remessa", schema = "sicap2")
public class SolicitacaoRetificacaoHistorico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "dth_acao")
    private Date dataAcao;

    @Column(name = "acao_realizada")
    private String acaoRealizada;

    /**
     * Owning side of the link: this field writes cod_solicitacao_retificacao, so it must point at
     * the parent request, as AdicionarFilhosLog on SolicitacaoRetificacao arranges.
     */
    @ManyToOne
    @JoinColumn(name = "cod_solicitacao_retificacao")
    private SolicitacaoRetificacao solicitacaoRetificacaoHist;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Date getDataAcao() {
        return dataAcao;
    }

    public void setDataAcao(Date dataAcao) {
        this.dataAcao = dataAcao;
    }

    public String getAcaoRealizada() {
        return acaoRealizada;
    }

    public void setAcaoRealizada(String acaoRealizada) {
        this.acaoRealizada = acaoRealizada;
    }

    public SolicitacaoRetificacao getSolicitacaoRetificacaoHist() {
        return solicitacaoRetificacaoHist;
    }

    public void setSolicitacaoRetificacaoHist(SolicitacaoRetificacao solicitacaoRetificacaoHist) {
        this.solicitacaoRetificacaoHist = solicitacaoRetificacaoHist;
    }

}
