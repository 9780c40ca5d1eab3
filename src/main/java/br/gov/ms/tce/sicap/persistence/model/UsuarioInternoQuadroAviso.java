/*
 * Maps one row of sicap2.usuario_interno_quadro_aviso, linking a notice-board entry (QuadroAviso)
 * to an internal user (UsuarioSicap) and recording a read date. Each foreign key is mapped twice,
 * once as a plain Integer and once as a relation, and only one of each pair can be written.
 * Callers must set the writable side to change what is stored.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "usuario_interno_quadro_aviso", schema = "sicap2")
@SuppressWarnings("serial")
public class UsuarioInternoQuadroAviso implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;
	
	/**
	 * This key is read-only because the quadroAvisoUsrInterno relation below owns the cod_aviso
	 * column, so setCod_aviso changes the object but never the stored value.
	 */
	@Column(name = "cod_aviso", insertable =false, updatable=false)
	private Integer cod_aviso;
	
	@ManyToOne
	@JoinColumn(name = "cod_aviso")
	private QuadroAviso quadroAvisoUsrInterno;
	
	@Column(name = "cod_usuario")
	private Integer cod_usuario;
	
	/**
	 * This relation is read-only, so to store a different user call setCod_usuario, not
	 * setUsuarioSicap.
	 */
	@ManyToOne
	@JoinColumn(name = "cod_usuario", insertable =false, updatable=false)
	private UsuarioSicap usuarioSicap;

	@Column(name = "data_leitura")
	private Date dataLeitura;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public Integer getCod_aviso() {
		return cod_aviso;
	}

	public void setCod_aviso(Integer cod_aviso) {
		this.cod_aviso = cod_aviso;
	}

	public QuadroAviso getQuadroAvisoUsrInterno() {
		return quadroAvisoUsrInterno;
	}

	public void setQuadroAvisoUsrInterno(QuadroAviso quadroAvisoUsrInterno) {
		this.quadroAvisoUsrInterno = quadroAvisoUsrInterno;
	}

	public Integer getCod_usuario() {
		return cod_usuario;
	}

	public void setCod_usuario(Integer cod_usuario) {
		this.cod_usuario = cod_usuario;
	}

	public UsuarioSicap getUsuarioSicap() {
		return usuarioSicap;
	}

	public void setUsuarioSicap(UsuarioSicap usuarioSicap) {
		this.usuarioSicap = usuarioSicap;
	}

	public Date getDataLeitura() {
		return dataLeitura;
	}

	public void setDataLeitura(Date dataLeitura) {
		this.dataLeitura = dataLeitura;
	}

}
