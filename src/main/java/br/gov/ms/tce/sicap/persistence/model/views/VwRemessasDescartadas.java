/*
 * Maps vw_remessas_descartadas in schema sicap2 to an entity with one row per cod_remessa. Each
 * row pairs numeric codes (cod_tipo_admissao, cod_motivo, cod_sol_ret, cod_ug) with text columns
 * such as motivo, tipo_admissao, solicitante and arquivo, plus the data_descarte moment as a
 * timestamp. The accessors copy values in and out without checks.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "vw_remessas_descartadas" , schema = "sicap2")
public class VwRemessasDescartadas implements Serializable {

    /**
     * Primary key with IDENTITY generation: on persist the database supplies cod_remessa and the
     * provider writes it back into the field.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod_remessa")
    private Integer codRemessa;
    
    /**
     * Codes and their text columns are separate fields, and nothing in this class keeps
     * cod_tipo_admissao in step with tipo_admissao or cod_motivo with motivo.
     */
    @Column(name = "cod_tipo_admissao")
    private Integer codTipoAdmissao;
    
    @Column(name = "cod_motivo")
    private Integer codMotivo;
    
    @Column(name = "solicitante")
    private String solicitante;
    
    /**
     * TIMESTAMP keeps both the date and the time of day from data_descarte, not just the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_descarte")
    private Date dataDescarte;

    @Column(name = "motivo")
    private String motivo;
    
    @Column(name = "tipo_admissao")
    private String tipoAdmissao;
    
    @Column(name = "servidor_admissao")
    private String servidorAdmissao;
    
    @Column(name = "matricula")
    private String matricula;
    
    @Column(name = "arquivo")
    private String arquivo;
    
    /**
     * The column is cod_sol_ret but the attribute is codSolicitacaoRetificacao; JPQL must use the
     * attribute name, and native SQL must use the column name.
     */
    @Column(name = "cod_sol_ret")
    private Integer codSolicitacaoRetificacao;
    
    @Column(name = "cod_ug")
    private Integer codUg;

    
	public Integer getCodUg() {
		return codUg;
	}

	public void setCodUg(Integer codUg) {
		this.codUg = codUg;
	}

	public Integer getCodRemessa() {
		return codRemessa;
	}

	public void setCodRemessa(Integer codRemessa) {
		this.codRemessa = codRemessa;
	}

	public String getSolicitante() {
		return solicitante;
	}

	public void setSolicitante(String solicitante) {
		this.solicitante = solicitante;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this
	 * entity's value.
	 */
	public Date getDataDescarte() {
		return dataDescarte;
	}

	public void setDataDescarte(Date dataDescarte) {
		this.dataDescarte = dataDescarte;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	public String getTipoAdmissao() {
		return tipoAdmissao;
	}

	public void setTipoAdmissao(String tipoAdmissao) {
		this.tipoAdmissao = tipoAdmissao;
	}

	public String getServidorAdmissao() {
		return servidorAdmissao;
	}

	public void setServidorAdmissao(String servidorAdmissao) {
		this.servidorAdmissao = servidorAdmissao;
	}

	public String getMatricula() {
		return matricula;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public Integer getCodSolicitacaoRetificacao() {
		return codSolicitacaoRetificacao;
	}

	public void setCodSolicitacaoRetificacao(Integer codSolicitacaoRetificacao) {
		this.codSolicitacaoRetificacao = codSolicitacaoRetificacao;
	}

	public String getArquivo() {
		return arquivo;
	}

	public void setArquivo(String arquivo) {
		this.arquivo = arquivo;
	}

	public Integer getCodTipoAdmissao() {
		return codTipoAdmissao;
	}

	public void setCodTipoAdmissao(Integer codTipoAdmissao) {
		this.codTipoAdmissao = codTipoAdmissao;
	}

	public Integer getCodMotivo() {
		return codMotivo;
	}

	public void setCodMotivo(Integer codMotivo) {
		this.codMotivo = codMotivo;
	}
	
}
