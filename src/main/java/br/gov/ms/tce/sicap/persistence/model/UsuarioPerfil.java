/*
 * Maps one row of sicap2.usuario_perfil, which assigns a profile (Perfil) to a user
 * (UsuarioSicap). Each assignment is held in two writable Integer key columns, and each column is
 * shadowed by a read-only relation to the same column.
 */
package br.gov.ms.tce.sicap.persistence.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "usuario_perfil", schema = "sicap2")
@SuppressWarnings("serial")
public class UsuarioPerfil implements Serializable {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;
	
	@Column(name = "cod_usuario")
	private Integer cod_usuario;
	
	@Column(name = "cod_perfil")
	private Integer cod_perfil;
	
	/**
	 * This relation is read-only and hidden from Jackson, so JSON output carries only cod_perfil
	 * and JSON input never fills this field. Calling setPerfil alone leaves the stored profile
	 * unchanged.
	 */
	@JsonIgnore
	@ManyToOne
	@JoinColumn(name = "cod_perfil", insertable =false, updatable=false) 
	private Perfil  perfil;
	
	/**
	 * Follows the same rule as perfil: cod_usuario decides which user row is stored, and this
	 * relation only reads it.
	 */
	@JsonIgnore
	@ManyToOne
	@JoinColumn(name = "cod_usuario", insertable =false, updatable=false)
	private UsuarioSicap usuarioSicap;
			
	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public Integer getCod_usuario() {
		return cod_usuario;
	}

	public void setCod_usuario(Integer cod_usuario) {
		this.cod_usuario = cod_usuario;
	}

	public Integer getCod_perfil() {
		return cod_perfil;
	}

	public void setCod_perfil(Integer cod_perfil) {
		this.cod_perfil = cod_perfil;
	}
	
	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}

	public UsuarioSicap getUsuarioSicap() {
		return usuarioSicap;
	}

	public void setUsuarioSicap(UsuarioSicap usuarioSicap) {
		this.usuarioSicap = usuarioSicap;
	}

}
