/*
 * JPA entity for sicap2.usuario_sicap. It holds identity, login, senha, e-mail, an active flag and
 * a many-to-one link to Perfil through cod_perfil. Every getter and setter passes values through
 * unchanged, so any check on login, senha or ativo is done by the code that uses them.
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

/**
 * Internal user of the system, with login data and the profile it belongs to.
 */
@Entity
@Table(name = "usuario_sicap", schema = "sicap2")
@SuppressWarnings("serial")
public class UsuarioSicap implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "nome")
	private String nome;

	@Column(name = "login")
	private String login;

	/**
	 * Read and written as the raw column value; this class applies no transformation to it.
	 */
	@Column(name = "senha")
	private String senha;

	@Column(name = "email")
	private String email;

	/**
	 * 1 for an active user. Numeric so that queries may compare it with 1 or with the text "1".
	 */
	@Column(name = "ativo")
	private Integer ativo;

	/**
	 * Owning side of the user–profile link: the Perfil set here is what gets written to
	 * cod_perfil. No fetch type is given, so the JPA default for many-to-one loads the Perfil
	 * eagerly.
	 */
	@ManyToOne
	@JoinColumn(name = "cod_perfil")
	private Perfil perfil;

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

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Returns null when the column is null, so unboxing the result to int would throw
	 * NullPointerException.
	 */
	public Integer getAtivo() {
		return ativo;
	}

	public void setAtivo(Integer ativo) {
		this.ativo = ativo;
	}

	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}

}
