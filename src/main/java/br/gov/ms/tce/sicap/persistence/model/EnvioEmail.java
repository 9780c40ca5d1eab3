/*
 * Maps table envio_email: one row per recipient, holding the name and address as plain text with
 * no format check.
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
 * Recipient (name and e-mail address) of the e-mails sent by the system.
 */
@Entity
@Table(name = "envio_email", schema = "sicap2")
@SuppressWarnings("serial")
public class EnvioEmail implements Serializable {

	/**
	 * IDENTITY: the database sets cod on insert, so a new instance has null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "nome")
	private String nome;

	@Column(name = "email")
	private String email;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
