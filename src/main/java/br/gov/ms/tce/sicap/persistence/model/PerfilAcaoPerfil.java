/*
 * JPA entity for sicap2.perfil_acao_perfil, a link row pairing a Perfil with an AcaoPerfil under
 * its own generated cod. The pair is written through the integer columns codPerfil and
 * cod_acao_perfil. The acaoPerfil and perfil associations map the same columns read-only and are
 * filled only when the row is loaded.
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

@Entity
@Table(name = "perfil_acao_perfil", schema = "sicap2")
public class PerfilAcaoPerfil implements Serializable {
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;
	
	@Column(name = "cod_perfil")
	private Integer codPerfil; 

	@Column(name = "cod_acao_perfil")
	private Integer cod_acao_perfil; 
	
	/**
	 * insertable and updatable are false because cod_acao_perfil is already mapped by the integer
	 * field above; the provider rejects two writable mappings of one column.
	 */
	@ManyToOne
	@JoinColumn(name = "cod_acao_perfil",insertable = false,updatable = false)
    private AcaoPerfil acaoPerfil;
	
	@ManyToOne
	@JoinColumn(name = "cod_perfil",insertable = false,updatable = false)
    private Perfil perfil;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public Integer getCodPerfil() {
		return codPerfil;
	}

	public void setCodPerfil(Integer codPerfil) {
		this.codPerfil = codPerfil;
	}

	public Integer getCod_acao_perfil() {
		return cod_acao_perfil;
	}

	public void setCod_acao_perfil(Integer cod_acao_perfil) {
		this.cod_acao_perfil = cod_acao_perfil;
	}

	public AcaoPerfil getAcaoPerfil() {
		return acaoPerfil;
	}

	public void setAcaoPerfil(AcaoPerfil acaoPerfil) {
		this.acaoPerfil = acaoPerfil;
	}

	public Perfil getPerfil() {
		return perfil;
	}

	public void setPerfil(Perfil perfil) {
		this.perfil = perfil;
	}
	
				
}
