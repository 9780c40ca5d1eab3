/*
 * Lists schooling levels, each with a numeric code and an upper-case label that keeps its
 * Portuguese accents. The codes do not follow the order of the levels: ENSINO_SUPERIOR is 2 while
 * ENSINO_MEDIO is 5.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum Escolaridade {

	ENSINO_FUNDAMENTAL(1, "ENSINO FUNDAMENTAL"),
	ENSINO_SUPERIOR(2, "ENSINO SUPERIOR"),
	ENSINO_BASICO(3, "ENSINO BÁSICO"),
	ALFABETIZADO(4, "ALFABETIZADO"),
	ENSINO_MEDIO(5, "ENSINO MÉDIO"),
	NAO_APLICAVEL(6, "NÃO APLICÁVEL");

	private Integer cod;
	private String descricao;

	private Escolaridade(Integer cod, String descricao) {
		this.cod = cod;
		this.descricao = descricao;
	}

	public Integer getCod() {
		return cod;
	}

	/**
	 * Each constant is one shared instance, so a setter changes the code or label for every user
	 * in the JVM.
	 */
	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public static Collection<Escolaridade> get() {
		Collection<Escolaridade> c = new ArrayList<Escolaridade>();
		c.add(Escolaridade.ENSINO_FUNDAMENTAL);
		c.add(Escolaridade.ENSINO_SUPERIOR);
		c.add(Escolaridade.ENSINO_BASICO);
		c.add(Escolaridade.ALFABETIZADO);
		c.add(Escolaridade.ENSINO_MEDIO);
		c.add(Escolaridade.NAO_APLICAVEL);

		return c;
	}

}
