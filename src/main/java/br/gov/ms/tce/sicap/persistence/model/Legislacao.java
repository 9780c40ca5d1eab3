/*
 * Maps table legislacao. The row keeps only its own cod and the key of a remessa, with no relation
 * to the Remessa entity.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Legislation sent with a remessa.
 */
@Entity
@Table(name = "legislacao", schema = "sicap2")
@SuppressWarnings("serial")
public class Legislacao implements Serializable {

	/**
	 * IDENTITY: the database assigns cod on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	/**
	 * Plain key of the remessa. The attribute name remessa_COD is used as is in queries, which
	 * also fixes the accessor names getRemessa_COD and setRemessa_COD.
	 */
	@Column(name = "remessa_COD")
	private Integer remessa_COD;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	/**
	 * Loading a Legislacao never loads a Remessa; nothing in this class checks that the key names
	 * an existing one.
	 */
	public Integer getRemessa_COD() {
		return remessa_COD;
	}

	public void setRemessa_COD(Integer remessa_COD) {
		this.remessa_COD = remessa_COD;
	}

}
