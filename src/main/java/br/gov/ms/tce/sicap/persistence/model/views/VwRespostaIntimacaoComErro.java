/*
 * Maps each row of the sicap2 view vw_resposta_intimacao_com_erro onto a JPA entity, with one
 * field per column and a plain getter and setter for each. Rows are identified by
 * cod_importacao_resposta_intimacao, and the other fields are codes, names and two dates read from
 * the view as they are. Every numeric column uses Integer rather than int, so a NULL in the view
 * loads as null instead of failing, and callers must check for null before unboxing.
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

@Entity
@Table(name = "vw_resposta_intimacao_com_erro", schema = "sicap2")
public class VwRespostaIntimacaoComErro implements Serializable {

	/**
	 * This field is the entity identity. Within one persistence context, rows that share this
	 * value come back as the same object, so the view must give each row a distinct value. The
	 * IDENTITY strategy matters only if an instance is ever inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod_importacao_resposta_intimacao")
	private Integer codImportacaoRespostaIntimacao;
	
	@Column(name = "cod_intimacao")
	private Integer codIntimacao;
	
	@Column(name = "cod_situacao_intimacao")
	private Integer codSituacaoIntimacao;
	
	@Column(name = "cod_situacao_importacao")
	private Integer codSituacaoImportacao;
	
	@Column(name = "nome_ug")
	private String nomeUg;
	
	@Column(name = "cod_protocolo")
	private Integer codProtocolo;
	
	/**
	 * Held as a String, unlike the Integer protocol code, so it keeps whatever text format the
	 * view produces.
	 */
	@Column(name = "cod_processo")
	private String codProcesso;
	
	@Column(name = "nome_usuario_solicitante")
	private String nomeUsuarioSolicitante;
	
	/**
	 * java.util.Date is mutable, and the getter returns the stored object itself, so changing a
	 * returned date also changes this entity.
	 */
	@Column(name = "data_elaboracao_intimacao")
	private Date dataElaboracaoIntimacao;
	
	@Column(name = "data_inclusao_resposta")
	private Date dataInclusaoResposta;

	public Integer getCodIntimacao() {
		return codIntimacao;
	}

	public void setCodIntimacao(Integer codIntimacao) {
		this.codIntimacao = codIntimacao;
	}

	public Integer getCodImportacaoRespostaIntimacao() {
		return codImportacaoRespostaIntimacao;
	}

	public void setCodImportacaoRespostaIntimacao(Integer codImportacaoRespostaIntimacao) {
		this.codImportacaoRespostaIntimacao = codImportacaoRespostaIntimacao;
	}

	public Integer getCodSituacaoIntimacao() {
		return codSituacaoIntimacao;
	}

	public void setCodSituacaoIntimacao(Integer codSituacaoIntimacao) {
		this.codSituacaoIntimacao = codSituacaoIntimacao;
	}

	public String getNomeUg() {
		return nomeUg;
	}

	public void setNomeUg(String nomeUg) {
		this.nomeUg = nomeUg;
	}

	public Integer getCodProtocolo() {
		return codProtocolo;
	}

	public void setCodProtocolo(Integer codProtocolo) {
		this.codProtocolo = codProtocolo;
	}

	public String getCodProcesso() {
		return codProcesso;
	}

	public void setCodProcesso(String codProcesso) {
		this.codProcesso = codProcesso;
	}

	public String getNomeUsuarioSolicitante() {
		return nomeUsuarioSolicitante;
	}

	public void setNomeUsuarioSolicitante(String nomeUsuarioSolicitante) {
		this.nomeUsuarioSolicitante = nomeUsuarioSolicitante;
	}

	public Date getDataElaboracaoIntimacao() {
		return dataElaboracaoIntimacao;
	}

	public void setDataElaboracaoIntimacao(Date dataElaboracaoIntimacao) {
		this.dataElaboracaoIntimacao = dataElaboracaoIntimacao;
	}

	public Date getDataInclusaoResposta() {
		return dataInclusaoResposta;
	}

	public void setDataInclusaoResposta(Date dataInclusaoResposta) {
		this.dataInclusaoResposta = dataInclusaoResposta;
	}

	public Integer getCodSituacaoImportacao() {
		return codSituacaoImportacao;
	}

	public void setCodSituacaoImportacao(Integer codSituacaoImportacao) {
		this.codSituacaoImportacao = codSituacaoImportacao;
	}

}
