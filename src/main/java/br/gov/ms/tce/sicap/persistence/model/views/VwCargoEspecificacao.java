/*
 * Maps the view sicap2.vw_cargo_especificacao, where each cod row describes a position
 * specification for a unit (cod_ug). It includes the position text, cod_cbo, vacancies by law and
 * in total, workload, function, order, schooling, and the protocol and date of the submission the
 * row came from. All values are flat columns read from the view, and the class computes nothing
 * and maps no relation.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_cargo_especificacao", schema = "sicap2")
public class VwCargoEspecificacao implements Serializable {

	private static final long serialVersionUID = 2924167571507463226L;

	@Id
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "cod_ug")
	private Integer codUg;

	@Column(name = "cargo_descricao")
	private String cargoDescricao;

	/**
	 * Held as a String, so any leading zeros the view returns survive, unlike the Integer keys
	 * around it.
	 */
	@Column(name = "cod_cbo")
	private String codCbo;

	/**
	 * This is a plain Integer key, not a relation, so no joined object is loaded with the row.
	 */
	@Column(name = "cargo_COD")
	private Integer codCargo;

	/**
	 * numeroVagasLei and totalVagas are read separately from the view, and nothing here checks one
	 * against the other.
	 */
	@Column(name = "numero_vagas_lei")
	private Integer numeroVagasLei;

	@Column(name = "carga_horaria")
	private Integer cargaHoraria;

	@Column(name = "descricao")
	private String descricao;

	@Column(name = "funcao")
	private String funcao;

	@Column(name = "ordem")
	private Integer ordem;

	/**
	 * Stored as an Integer code, not text, and this class gives the values no meaning.
	 */
	@Column(name = "escolaridade")
	private Integer escolaridade;

	@Column(name = "total_vagas")
	private Integer totalVagas;

	@Column(name = "cod_protocolo")
	private Integer codProtocolo;

	/**
	 * The submission date is a String in whatever format the view emits, so parse it before any
	 * date arithmetic or ordering.
	 */
	@Column(name = "data_remessa")
	private String dataRemessa;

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

	public String getCargoDescricao() {
		return cargoDescricao;
	}

	public void setCargoDescricao(String cargoDescricao) {
		this.cargoDescricao = cargoDescricao;
	}

	public String getCodCbo() {
		return codCbo;
	}

	public void setCodCbo(String codCbo) {
		this.codCbo = codCbo;
	}

	public Integer getCodCargo() {
		return codCargo;
	}

	public void setCodCargo(Integer codCargo) {
		this.codCargo = codCargo;
	}

	public Integer getNumeroVagasLei() {
		return numeroVagasLei;
	}

	public void setNumeroVagasLei(Integer numeroVagasLei) {
		this.numeroVagasLei = numeroVagasLei;
	}

	public Integer getCargaHoraria() {
		return cargaHoraria;
	}

	public void setCargaHoraria(Integer cargaHoraria) {
		this.cargaHoraria = cargaHoraria;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getFuncao() {
		return funcao;
	}

	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}

	public Integer getTotalVagas() {
		return totalVagas;
	}

	public void setTotalVagas(Integer totalVagas) {
		this.totalVagas = totalVagas;
	}

	public Integer getCodProtocolo() {
		return codProtocolo;
	}

	public void setCodProtocolo(Integer codProtocolo) {
		this.codProtocolo = codProtocolo;
	}

	public String getDataRemessa() {
		return dataRemessa;
	}

	public void setDataRemessa(String dataRemessa) {
		this.dataRemessa = dataRemessa;
	}

	public Integer getEscolaridade() {
		return escolaridade;
	}

	public void setEscolaridade(Integer escolaridade) {
		this.escolaridade = escolaridade;
	}

}
