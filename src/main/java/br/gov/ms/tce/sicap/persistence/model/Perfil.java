/*
 * JPA entity for a row of sicap2.perfil: a database-generated key, a name, and the inverse list of
 * UsuarioPerfil links. UsuarioSicap points to a profile through cod_perfil. UsuarioPerfil owns the
 * link that usuarioPerfil mirrors, so changing that list alone writes nothing to the database.
 */
package br.gov.ms.tce.sicap.persistence.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Access profile, grouping actions (PerfilAcaoPerfil) and given to users (UsuarioPerfil).
 */
@Entity
@Table(name = "perfil", schema = "sicap2")
@SuppressWarnings("serial")
public class Perfil implements Serializable {

	/**
	 * Null on a new instance until it is persisted; with IDENTITY the database assigns the value
	 * on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "nome")
	private String nome;

	/**
	 * Inverse side of UsuarioPerfil.perfil, used to go from a profile to its users in queries.
	 */
	@JsonIgnore
	@OneToMany(mappedBy = "perfil")
	private List<UsuarioPerfil> usuarioPerfil = new ArrayList<>();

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
	 * Returns the held list itself, not a copy, so a caller that adds to it changes this entity's
	 * in-memory state.
	 */
	public List<UsuarioPerfil> getUsuarioPerfil() {
		return usuarioPerfil;
	}

	public void setUsuarioPerfil(List<UsuarioPerfil> usuarioPerfil) {
		this.usuarioPerfil = usuarioPerfil;
	}

}
