/*
 * Maps the database view sicap2.vw_acompanha_ultimos_envios, one object per cod. Each object
 * holds, for one unit (cod_ug), the latest item of each kind that unit sent: plan, contest,
 * admission, vacancy, payroll and summons reply. Each item is a pair of text fields, the item and
 * its send date, both read exactly as the view returns them. No field in the class is converted,
 * validated or derived.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any change to the
 * fields alters it.
 */
@Entity
@Table(name = "vw_acompanha_ultimos_envios", schema = "sicap2")
public class VwAcompanhaUltimosEnvios implements Serializable {

	/**
	 * The view's cod is the only identity JPA uses, so two rows with the same cod are treated as
	 * one entity within a persistence context. The view must keep cod unique per row.
	 */
	@Id
	@Column(name = "cod")
	private Integer cod;

	/**
	 * The unit key is a bare Integer with no relation mapped, so filtering by unit is done on this
	 * value directly.
	 */
	@Column(name = "cod_ug")
	private Integer codUg;

	/**
	 * The field name differs from its column, unidade_gestora, and JPQL queries must use
	 * nomeUnidadeGestora.
	 */
	@Column(name = "unidade_gestora")
	private String nomeUnidadeGestora;

	@Column(name = "ultimo_plano_enviado")
	private String ultimoPlanoEnviado;

	/**
	 * Every date here is mapped as a String, so its format comes from the view and comparing or
	 * sorting in Java uses text order. For example, "10/01" sorts before "9/12" whatever days they
	 * stand for.
	 */
	@Column(name = "data_ultimo_plano_enviado")
	private String dataUltimoPlanoEnviado;

	@Column(name = "ultimo_concurso_enviado")
	private String ultimoConcursoEnviado;

	@Column(name = "data_ultimo_concurso_enviado")
	private String dataUltimoConcursoEnviado;

	@Column(name = "ultima_admissao_enviada")
	private String ultimaAdmissaoEnviada;

	@Column(name = "data_ultima_admissao_enviada")
	private String dataUltimaAdmissaoEnviada;

	@Column(name = "ultima_vacancia_enviada")
	private String ultimaVacanciaEnviada;

	@Column(name = "data_ultima_vacancia_enviada")
	private String dataUltimaVacanciaEnviada;

	@Column(name = "ultima_folha_enviada")
	private String ultimaFolhaEnviada;

	@Column(name = "data_ultima_folha_enviada")
	private String dataUltimaFolhaEnviada;

	/**
	 * Follows the same item-and-date pairing as the other five kinds, and a null column stays null
	 * in both fields of the pair.
	 */
	@Column(name = "ultima_resposta_intimacao_enviada")
	private String ultimaRespostaIntimacaoEnviada;

	@Column(name = "data_ultima_resposta_intimacao_enviada")
	private String dataUltimaRespostaIntimacaoEnviada;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public Integer getCodUg() {
		return codUg;
	}

	public void setCodUg(Integer codUg) {
		this.codUg = codUg;
	}

	public String getNomeUnidadeGestora() {
		return nomeUnidadeGestora;
	}

	public void setNomeUnidadeGestora(String nomeUnidadeGestora) {
		this.nomeUnidadeGestora = nomeUnidadeGestora;
	}

	public String getUltimoPlanoEnviado() {
		return ultimoPlanoEnviado;
	}

	public void setUltimoPlanoEnviado(String ultimoPlanoEnviado) {
		this.ultimoPlanoEnviado = ultimoPlanoEnviado;
	}

	public String getDataUltimoPlanoEnviado() {
		return dataUltimoPlanoEnviado;
	}

	public void setDataUltimoPlanoEnviado(String dataUltimoPlanoEnviado) {
		this.dataUltimoPlanoEnviado = dataUltimoPlanoEnviado;
	}

	public String getUltimoConcursoEnviado() {
		return ultimoConcursoEnviado;
	}

	public void setUltimoConcursoEnviado(String ultimoConcursoEnviado) {
		this.ultimoConcursoEnviado = ultimoConcursoEnviado;
	}

	public String getDataUltimoConcursoEnviado() {
		return dataUltimoConcursoEnviado;
	}

	public void setDataUltimoConcursoEnviado(String dataUltimoConcursoEnviado) {
		this.dataUltimoConcursoEnviado = dataUltimoConcursoEnviado;
	}

	public String getUltimaAdmissaoEnviada() {
		return ultimaAdmissaoEnviada;
	}

	public void setUltimaAdmissaoEnviada(String ultimaAdmissaoEnviada) {
		this.ultimaAdmissaoEnviada = ultimaAdmissaoEnviada;
	}

	public String getDataUltimaAdmissaoEnviada() {
		return dataUltimaAdmissaoEnviada;
	}

	public void setDataUltimaAdmissaoEnviada(String dataUltimaAdmissaoEnviada) {
		this.dataUltimaAdmissaoEnviada = dataUltimaAdmissaoEnviada;
	}

	public String getUltimaVacanciaEnviada() {
		return ultimaVacanciaEnviada;
	}

	public void setUltimaVacanciaEnviada(String ultimaVacanciaEnviada) {
		this.ultimaVacanciaEnviada = ultimaVacanciaEnviada;
	}

	public String getDataUltimaVacanciaEnviada() {
		return dataUltimaVacanciaEnviada;
	}

	public void setDataUltimaVacanciaEnviada(String dataUltimaVacanciaEnviada) {
		this.dataUltimaVacanciaEnviada = dataUltimaVacanciaEnviada;
	}

	public String getUltimaFolhaEnviada() {
		return ultimaFolhaEnviada;
	}

	public void setUltimaFolhaEnviada(String ultimaFolhaEnviada) {
		this.ultimaFolhaEnviada = ultimaFolhaEnviada;
	}

	public String getDataUltimaFolhaEnviada() {
		return dataUltimaFolhaEnviada;
	}

	public void setDataUltimaFolhaEnviada(String dataUltimaFolhaEnviada) {
		this.dataUltimaFolhaEnviada = dataUltimaFolhaEnviada;
	}

	public String getUltimaRespostaIntimacaoEnviada() {
		return ultimaRespostaIntimacaoEnviada;
	}

	public void setUltimaRespostaIntimacaoEnviada(String ultimaRespostaIntimacaoEnviada) {
		this.ultimaRespostaIntimacaoEnviada = ultimaRespostaIntimacaoEnviada;
	}

	public String getDataUltimaRespostaIntimacaoEnviada() {
		return dataUltimaRespostaIntimacaoEnviada;
	}

	public void setDataUltimaRespostaIntimacaoEnviada(String dataUltimaRespostaIntimacaoEnviada) {
		this.dataUltimaRespostaIntimacaoEnviada = dataUltimaRespostaIntimacaoEnviada;
	}

}
