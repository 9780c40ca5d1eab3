/*
 * JPA entity for sicap2.pessoa that holds a person's name and CPF under a database-generated key.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Person admitted to a position; Admissao refers to it through pessoa_COD.
 */
@Entity
@Table(name = "pessoa", schema = "sicap2")
@SuppressWarnings("serial")
public class Pessoa implements Serializable {

	/**
	 * With IDENTITY the database assigns this on insert, so it stays null until persist; the
	 * vacancy report test reads it only after calling persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "nome")
	private String nome;

	/**
	 * Text, so leading zeros are kept.
	 */
	@Column(name = "cpf")
	private String cpf;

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

	public String getCpf() {
		return cpf;
	}

	/**
	 * Stores the value as given; no format or length check happens in this class.
	 */
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

}
