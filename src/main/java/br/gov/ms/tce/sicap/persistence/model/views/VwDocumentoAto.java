/*
 * JPA entity over sicap2.vw_documento_ato that exposes only the view's key, for lookups or counts
 * by cod.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps the sicap2.vw_documento_ato view. Only the key is mapped, as no caller reads other columns.
 */
@Entity
@Table(name = "vw_documento_ato", schema = "sicap2")
@SuppressWarnings("serial")
public class VwDocumentoAto implements Serializable {

	/**
	 * There is no generator, so values come only from the view.
	 */
	@Id
	@Column(name = "cod")
	private Integer cod;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

}
