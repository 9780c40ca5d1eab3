/*
 * Maps one row of sicap2.cargo to a JPA entity holding codes, a description and a code string,
 * with read-only links to a submission record and a group. The post attributes that point back to
 * it are reached through a lazily loaded, cascading collection.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the CARGO database table.
 * 
 */
@Entity
@Table(name = "cargo", schema = "sicap2")
public class Cargo implements Serializable {
	private static final long serialVersionUID = 3336058902396091144L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;
	
	@Column(name = "cod_ug")
	private Integer codUg;
	
	@Column(name = "cod_tipo")
	private Integer codTipo;
	
	@Column(name = "cod_status")
	private Integer codStatus;
	
	@Column(name = "descricao", nullable = false)
	private String descricao;
	
	@Column(name = "cod_cbo", nullable = false)
	private String codCbo;
	
	/**
	 * The remessa and grupo joins are read-only, so their setters change only the loaded object
	 * and never write remessa_COD or grupo_COD.
	 */
	@ManyToOne
	@JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
	private Remessa remessa;
	
	@ManyToOne
	@JoinColumn(name = "grupo_COD", insertable = false, updatable = false)
	private Grupo grupo;
	
	/**
	 * Inverse side, owned by CargoAtributo.cargo, whose join is read-only, so adding to this list
	 * does not set cargo_COD. Cascade ALL still persists or removes the listed attributes along
	 * with the Cargo. The list loads on first access and needs an open persistence context; on a
	 * new instance it stays null until it is set.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "cargo", fetch = FetchType.LAZY)
	private List<CargoAtributo> cargoAtributos;

	public Integer getCod() {
		return this.cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}
	
	public Integer getCodUg() {
		return codUg;
	}

	public void setCodUg(Integer codUg) {
		this.codUg = codUg;
	}
	
	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCodCbo() {
		return codCbo;
	}

	public void setCodCbo(String codCbo) {
		this.codCbo = codCbo;
	}

	public List<CargoAtributo> getCargoAtributos() {
		return cargoAtributos;
	}

	public void setCargoAtributos(List<CargoAtributo> cargoAtributos) {
		this.cargoAtributos = cargoAtributos;
	}

	public Integer getCodTipo() {
		return codTipo;
	}

	public void setCodTipo(Integer codTipo) {
		this.codTipo = codTipo;
	}

	public Remessa getRemessa() {
		return remessa;
	}

	public void setRemessa(Remessa remessa) {
		this.remessa = remessa;
	}

	public Grupo getGrupo() {
		return grupo;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}

	public Integer getCodStatus() {
		return codStatus;
	}

	public void setCodStatus(Integer codStatus) {
		this.codStatus = codStatus;
	}
}
