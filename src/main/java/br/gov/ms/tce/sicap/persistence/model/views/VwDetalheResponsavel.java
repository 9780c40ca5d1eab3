/*
 * Maps one row of the responsible-person view, keyed by cod, with the person code, name and
 * telephone type. Several instances can share cod_pessoa, so the caller has to group them by
 * person.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps the sicap2.vw_detalhe_responsavel view: details of a responsible person, one row per
 * telephone (telefone_tipo 31 for a phone, 33 for a mobile).
 */
@Entity
@Table(name = "vw_detalhe_responsavel", schema = "sicap2")
@SuppressWarnings("serial")
public class VwDetalheResponsavel implements Serializable {

	/**
	 * Must be unique per row of the view, or rows collapse into one instance within a persistence
	 * context; cod_pessoa repeats for each telephone of the same person.
	 */
	@Id
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "cod_pessoa")
	private Integer cod_pessoa;

	@Column(name = "nome")
	private String nome;

	/**
	 * Kept as the raw numeric code; this class does not turn it into a phone or mobile label.
	 */
	@Column(name = "telefone_tipo")
	private Integer telefone_tipo;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	/**
	 * The accessor names keep the field's underscore, so property-based tools see this property as
	 * cod_pessoa.
	 */
	public Integer getCod_pessoa() {
		return cod_pessoa;
	}

	public void setCod_pessoa(Integer cod_pessoa) {
		this.cod_pessoa = cod_pessoa;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getTelefone_tipo() {
		return telefone_tipo;
	}

	public void setTelefone_tipo(Integer telefone_tipo) {
		this.telefone_tipo = telefone_tipo;
	}

}
