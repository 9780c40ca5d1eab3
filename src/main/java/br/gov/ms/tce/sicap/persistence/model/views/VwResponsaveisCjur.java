/*
 * Maps rows of sicap2.vw_responsaveis_cjur as a key plus the UG code; no other column of the view
 * is read.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps the sicap2.vw_responsaveis_cjur view: the responsibles of each managing unit (UG).
 */
@Entity
@Table(name = "vw_responsaveis_cjur", schema = "sicap2")
@SuppressWarnings("serial")
public class VwResponsaveisCjur implements Serializable {

	@Id
	@Column(name = "cod")
	private Integer cod;

	/**
	 * An integer column, so a UG's rows are selected by comparing this code, not through an
	 * association.
	 */
	@Column(name = "cod_ug")
	private Integer codUg;

	public Integer getCod() {
		return cod;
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

}
