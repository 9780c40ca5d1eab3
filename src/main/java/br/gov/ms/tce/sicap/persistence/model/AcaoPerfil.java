/*
 * Maps table acao_perfil. Only the cod and descricao columns are stored in this row, and the
 * profiles linked to an action are reached through PerfilAcaoPerfil.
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
 * Action (role) that a profile may be allowed to perform; descricao is the role name.
 */
@Entity
@Table(name = "acao_perfil", schema = "sicap2")
@SuppressWarnings("serial")
public class AcaoPerfil implements Serializable {

	/**
	 * IDENTITY: the database assigns cod when the row is inserted, so it is null on a new
	 * instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "descricao")
	private String descricao;

	/**
	 * Inverse side of PerfilAcaoPerfil.acaoPerfil, used to go from an action to its profiles in
	 * queries.
	 */
	@JsonIgnore
	@OneToMany(mappedBy = "acaoPerfil")
	private List<PerfilAcaoPerfil> perfilAcaoPerfil = new ArrayList<>();

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * The list is the inverse side and has no cascade, so adding to it or replacing it through the
	 * setter writes nothing; links are saved only through PerfilAcaoPerfil.acaoPerfil. Jackson
	 * leaves the list out of JSON.
	 */
	public List<PerfilAcaoPerfil> getPerfilAcaoPerfil() {
		return perfilAcaoPerfil;
	}

	public void setPerfilAcaoPerfil(List<PerfilAcaoPerfil> perfilAcaoPerfil) {
		this.perfilAcaoPerfil = perfilAcaoPerfil;
	}

}
