/*
 * Maps one row of sicap2.cargo_atributo to a JPA entity holding the description, function, vacancy
 * counts, working hours, order and schooling level for a post. Its joins to a submission record
 * and to a Cargo are read-only. A cascading list holds the Admissao rows that point to it. The
 * accessors only get and set fields.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the Cargo Atributo database table.
 * 
 */
@Entity
@Table(name = "cargo_atributo", schema = "sicap2")
public class CargoAtributo implements Serializable {
	private static final long serialVersionUID = -3498080866721241054L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	@Column(name = "descricao", nullable = false)
	private String descricao;

	@Column(name = "funcao", nullable = false)
	private String funcao;
	
	/**
	 * Both totalVagas and numeroVagasLei are stored as given; no code here compares them or keeps
	 * one within the other.
	 */
	@Column(name = "total_vagas", nullable = false)
	private Integer totalVagas;
	
	@Column(name = "numero_vagas_lei", nullable = false)
	private Integer numeroVagasLei;

	@Column(name = "cod_status", nullable = false)
	private Integer codStatus;
	
	@Column(name = "carga_horaria", nullable = false)
	private Integer cargaHoraria;
	
	@Column(name = "ordem", nullable = false)
	private Integer ordem;
	
	@Column(name = "escolaridade", nullable = false)
	private Integer escolaridade;
	
	/**
	 * Because the field shares its name with its type, JPQL must call this attribute Remessa. It
	 * is read-only, so setRemessa changes only the loaded object.
	 */
	@ManyToOne
	@JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
	private Remessa Remessa;

	/**
	 * Read-only, so the owning side of Cargo.cargoAtributos never writes cargo_COD.
	 */
	@ManyToOne
	@JoinColumn(name = "cargo_COD", insertable = false, updatable = false)
	private Cargo cargo;

	/**
	 * Inverse of Admissao.cargoAtributo, and despite the name it holds Admissao entities. Cascade
	 * ALL means persisting, merging or removing this attribute does the same to every admission in
	 * the list. The list starts empty, not null.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "cargoAtributo")
	private List<Admissao> remessas = new ArrayList<>();

	public Integer getCod() {
		return this.cod;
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

	public Integer getTotalVagas() {
		return totalVagas;
	}

	public void setTotalVagas(Integer totalVagas) {
		this.totalVagas = totalVagas;
	}
	public Integer getCodStatus() {
		return codStatus;
	}

	public void setCodStatus(Integer codStatus) {
		this.codStatus = codStatus;
	}

	public Integer getCargaHoraria() {
		return cargaHoraria;
	}

	public void setCargaHoraria(Integer cargaHoraria) {
		this.cargaHoraria = cargaHoraria;
	}

	public Remessa getRemessa() {
		return Remessa;
	}

	public void setRemessa(Remessa remessa) {
		Remessa = remessa;
	}

	public Cargo getCargo() {
		return cargo;
	}

	public void setCargo(Cargo cargo) {
		this.cargo = cargo;
	}

	public List<Admissao> getRemessas() {
		return remessas;
	}

	public void setRemessas(List<Admissao> remessas) {
		this.remessas = remessas;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}

	public String getFuncao() {
		return funcao;
	}

	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}

	public Integer getEscolaridade() {
		return escolaridade;
	}

	public void setEscolaridade(Integer escolaridade) {
		this.escolaridade = escolaridade;
	}

	public Integer getNumeroVagasLei() {
		return numeroVagasLei;
	}

	public void setNumeroVagasLei(Integer numeroVagasLei) {
		this.numeroVagasLei = numeroVagasLei;
	}
}
