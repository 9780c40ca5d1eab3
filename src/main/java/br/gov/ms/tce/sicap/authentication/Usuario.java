/*
 * Holds one Integer cod with its accessors; the class is Serializable, and the warning about the
 * missing serialVersionUID is suppressed.
 */
package br.gov.ms.tce.sicap.authentication;

import java.io.Serializable;

/**
 * Plain (non-entity) user of the authentication layer, identified by the user's cod.
 */
@SuppressWarnings("serial")
public class Usuario implements Serializable {

	private Integer cod;

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

}
