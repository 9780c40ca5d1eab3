/*
 * Lists admission kinds, each with a code from 1 to 8 in declaration order and a mixed-case
 * display label.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum TipoAdmissao {

	CONCURSADO(1, "Concursado"),
	COMISSIONADO(2, "Comissionado"),
	CONTRATADO(3, "Contratado"),
	CONVOCADO(4, "Convocado"),
	MEMBRO_DE_PODER(5, "Membro de Poder"),
	AGENTE_POLITICO(6, "Agente Politico"),
	FUNCAO_GRATIFICADA(7, "Função Gratificada"),
	CONSELHEIRO_TUTELAR(8, "Conselheiro Tutelar");

	private Integer cod;
	private String descricao;

	private TipoAdmissao(Integer cod, String descricao) {
		this.cod = cod;
		this.descricao = descricao;
	}

	public Integer getCod() {
		return cod;
	}

	/**
	 * Changes the single shared constant for the whole program.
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

	/**
	 * Returns a new ArrayList of all eight constants on each call, so a caller may add or remove
	 * entries without touching the enum. The order is that of values() and of ascending cod.
	 */
	public static Collection<TipoAdmissao> get() {
		Collection<TipoAdmissao> c = new ArrayList<TipoAdmissao>();
		c.add(TipoAdmissao.CONCURSADO);
		c.add(TipoAdmissao.COMISSIONADO);
		c.add(TipoAdmissao.CONTRATADO);
		c.add(TipoAdmissao.CONVOCADO);
		c.add(TipoAdmissao.MEMBRO_DE_PODER);
		c.add(TipoAdmissao.AGENTE_POLITICO);
		c.add(TipoAdmissao.FUNCAO_GRATIFICADA);
		c.add(TipoAdmissao.CONSELHEIRO_TUTELAR);

		return c;
	}

}
