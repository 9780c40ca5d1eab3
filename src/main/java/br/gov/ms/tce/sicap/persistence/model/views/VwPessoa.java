/*
 * Maps vw_pessoa in schema sicap2 to an entity whose only columns are cod and nome. Other entities
 * that point at a person reach back to it through inverse one-to-many lists. Each list is mappedBy
 * a field on the child entity, so the link column is written from the child's side: an element
 * added here must also have that field set to this instance, or the link is not stored. Every list
 * carries @JsonIgnore, so JSON for this entity holds just cod and nome.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import br.gov.ms.tce.sicap.persistence.model.JustificativaNaoEnvioFebraban;
import br.gov.ms.tce.sicap.persistence.model.Log;
import br.gov.ms.tce.sicap.persistence.model.QuadroAvisoUg;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.UsuarioQuadroAvisoUg;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "vw_pessoa" , schema = "sicap2")
public class VwPessoa implements Serializable {

    @Column(name = "cod")
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer cod;

    @Column(name = "nome")
    private String nome;

    @JsonIgnore
    @OneToMany(mappedBy = "vwPessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<QuadroAvisoUg> vwPessoa = new ArrayList<>();

    /**
     * Every list has cascade ALL and orphanRemoval: persisting, merging or removing this entity
     * repeats that operation on each element, and an element dropped from a list is deleted on
     * flush, not just unlinked.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "pessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SolicitacaoRetificacao> pessoa = new ArrayList<>();

    @JsonIgnore
    @OneToMany(mappedBy = "jurisdicionado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UsuarioQuadroAvisoUg> jurisdicionado = new ArrayList<>();

    /**
     * SolicitacaoRetificacao points here through two fields, pessoa and ug, so one row can sit in
     * both this list and the pessoa list, and a cascaded removal reaches it from either side.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "ug", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SolicitacaoRetificacao> ug = new ArrayList<>();

    @JsonIgnore
    @OneToMany(mappedBy = "userLog", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Log> logs = new ArrayList<>();

    /**
     * Log likewise links twice: through userLog in list logs, and through ug in list logs2.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "ug", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Log> logs2 = new ArrayList<>();
    
    /**
     * JustificativaNaoEnvioFebraban links three times, through ugSolicitante, usuarioSolicitante
     * and responsavelCancelamento, each with its own list told apart by a numeric suffix.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "ugSolicitante", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<JustificativaNaoEnvioFebraban> solicitacoesDeDesobrigacoesEnvioFebraban = new ArrayList<>();
    
    @JsonIgnore
    @OneToMany(mappedBy = "usuarioSolicitante", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<JustificativaNaoEnvioFebraban> solicitacoesDeDesobrigacoesEnvioFebraban2 = new ArrayList<>();
    
    @JsonIgnore
    @OneToMany(mappedBy = "responsavelCancelamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<JustificativaNaoEnvioFebraban> solicitacoesDeDesobrigacoesEnvioFebraban3 = new ArrayList<>();
    
    
    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Getters return the live list, so adding or removing through it changes what is cascaded and
     * orphan-removed. A fresh instance yields an empty list, but a setter given null leaves null.
     */
    public List<QuadroAvisoUg> getVwPessoa() {
        return vwPessoa;
    }

    public void setVwPessoa(List<QuadroAvisoUg> vwPessoa) {
        this.vwPessoa = vwPessoa;
    }

    public List<SolicitacaoRetificacao> getPessoa() {
        return pessoa;
    }

    public void setPessoa(List<SolicitacaoRetificacao> pessoa) {
        this.pessoa = pessoa;
    }

    public List<UsuarioQuadroAvisoUg> getJurisdicionado() {
        return jurisdicionado;
    }

    public void setJurisdicionado(List<UsuarioQuadroAvisoUg> jurisdicionado) {
        this.jurisdicionado = jurisdicionado;
    }

    public List<SolicitacaoRetificacao> getUg() {
        return ug;
    }

    public void setUg(List<SolicitacaoRetificacao> ug) {
        this.ug = ug;
    }

    public List<Log> getLogs() {
        return logs;
    }

    public void setLogs(List<Log> logs) {
        this.logs = logs;
    }

    public List<Log> getLogs2() {
        return logs2;
    }

    public void setLogs2(List<Log> logs2) {
        this.logs2 = logs2;
    }

	public List<JustificativaNaoEnvioFebraban> getSolicitacoesDeDesobrigacoesEnvioFebraban() {
		return solicitacoesDeDesobrigacoesEnvioFebraban;
	}

	public void setSolicitacoesDeDesobrigacoesEnvioFebraban(
			List<JustificativaNaoEnvioFebraban> solicitacoesDeDesobrigacoesEnvioFebraban) {
		this.solicitacoesDeDesobrigacoesEnvioFebraban = solicitacoesDeDesobrigacoesEnvioFebraban;
	}

	public List<JustificativaNaoEnvioFebraban> getSolicitacoesDeDesobrigacoesEnvioFebraban2() {
		return solicitacoesDeDesobrigacoesEnvioFebraban2;
	}

	public void setSolicitacoesDeDesobrigacoesEnvioFebraban2(
			List<JustificativaNaoEnvioFebraban> solicitacoesDeDesobrigacoesEnvioFebraban2) {
		this.solicitacoesDeDesobrigacoesEnvioFebraban2 = solicitacoesDeDesobrigacoesEnvioFebraban2;
	}

	public List<JustificativaNaoEnvioFebraban> getSolicitacoesDeDesobrigacoesEnvioFebraban3() {
		return solicitacoesDeDesobrigacoesEnvioFebraban3;
	}

	public void setSolicitacoesDeDesobrigacoesEnvioFebraban3(
			List<JustificativaNaoEnvioFebraban> solicitacoesDeDesobrigacoesEnvioFebraban3) {
		this.solicitacoesDeDesobrigacoesEnvioFebraban3 = solicitacoesDeDesobrigacoesEnvioFebraban3;
	}
	


}
