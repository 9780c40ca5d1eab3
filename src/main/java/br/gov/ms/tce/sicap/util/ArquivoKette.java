/*
 * Ties a numeric code to the path of a .ktr file, given relative to the project root under
 * src/main/resources.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum ArquivoKette {

	PLANO_CARGO(1, "src/main/resources/job/plano_cargo/insert_plano_cargo.ktr"),
	PLANO_CARGO_Validate(2, "src/main/resources/job/plano_cargo/plano_cargo_validator.ktr");

	private Integer cod;
	private String caminho;

	private ArquivoKette(Integer cod, String caminho) {
		this.cod = cod;
		this.caminho = caminho;
	}

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public String getCaminho() {
		return caminho;
	}

	public void setCaminho(String caminho) {
		this.caminho = caminho;
	}

	/**
	 * Builds a new list on each call that holds only PLANO_CARGO. PLANO_CARGO_Validate is left
	 * out, so use values() to reach both constants.
	 */
	public static Collection<ArquivoKette> get() {
		Collection<ArquivoKette> c = new ArrayList<ArquivoKette>();
		c.add(ArquivoKette.PLANO_CARGO);

		return c;
	}

}
