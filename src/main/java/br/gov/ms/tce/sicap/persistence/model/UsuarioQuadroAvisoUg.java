/*
 * Maps one row of sicap2.usuario_quadro_aviso_ug, linking a notice (QuadroAvisoUg) to the person
 * in VwPessoa whose key is cod_usuario, along with a read date. The notice relation writes its own
 * column and cascades saves to the notice. The person is read through a mapping that never writes
 * cod_usuario.
 */
package br.gov.ms.tce.sicap.persistence.model;

import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "usuario_quadro_aviso_ug", schema = "sicap2")
@SuppressWarnings("serial")
public class UsuarioQuadroAvisoUg implements Serializable {

	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;
	
	/**
	 * Every cascade but REMOVE: merging this row merges the linked QuadroAvisoUg too, and deleting
	 * it leaves that notice to the other users.
	 */
	@ManyToOne (cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(name = "cod_aviso_ug")
	private QuadroAvisoUg quadroAvisoUg;
	
	/**
	 * This is the writable source of cod_usuario; the jurisdicionado relation below reads the same
	 * column and is joined from it when the row is loaded.
	 */
	@Column(name = "cod_usuario")
	private Integer cod_usuario;
	
	@Column(name = "data_leitura")
	private Date dataLeitura;
	
	/**
	 * With no fetch setting, JPA loads a many-to-one eagerly, so reading one row also queries the
	 * view for the matching person.
	 */
	@ManyToOne
	@JoinColumn(name = "cod_usuario", insertable =false, updatable=false)
	private VwPessoa jurisdicionado;

	public VwPessoa getJurisdicionado() {
		return jurisdicionado;
	}

	public void setJurisdicionado(VwPessoa jurisdicionado) {
		this.jurisdicionado = jurisdicionado;
	}

	public Integer getCod() {
		return cod;
	}

	public Date getDataLeitura() {
		return dataLeitura;
	}

	public void setDataLeitura(Date dataLeitura) {
		this.dataLeitura = dataLeitura;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public QuadroAvisoUg getQuadroAvisoUg() {
		return quadroAvisoUg;
	}

	public void setQuadroAvisoUg(QuadroAvisoUg quadroAvisoUg) {
		this.quadroAvisoUg = quadroAvisoUg;
	}

	public Integer getCod_usuario() {
		return cod_usuario;
	}

	public void setCod_usuario(Integer cod_usuario) {
		this.cod_usuario = cod_usuario;
	}
}
