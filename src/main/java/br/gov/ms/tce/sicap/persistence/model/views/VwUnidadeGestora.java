/*
 * Maps the sicap2 view vw_unidade_gestora to a JPA entity that holds only a numeric code and a
 * name.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_unidade_gestora", schema = "sicap2")
public class VwUnidadeGestora implements Serializable{
	/**
	 * cod_ug is the entity identity, so each code must appear on only one view row. A NULL name
	 * loads as null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod_ug")
	private Integer codUg;
	
	@Column(name = "nome_ug")
	private String nomeUg;

	public Integer getCodUg() {
		return codUg;
	}

	public void setCodUg(Integer codUg) {
		this.codUg = codUg;
	}

	public String getNomeUg() {
		return nomeUg;
	}

	public void setNomeUg(String nomeUg) {
		this.nomeUg = nomeUg;
	}
}
