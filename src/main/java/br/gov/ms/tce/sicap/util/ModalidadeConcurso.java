/*
 * Lists the kinds of public selection, each with a code from 1 to 5 in declaration order and an
 * upper-case label. get() returns a new ArrayList of all five in that same order, so its order
 * matches both values() and ascending cod.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum ModalidadeConcurso {

	CONCURSO_PUBLICO_PROVAS(1, "CONCURSO PÚBLICO DE PROVAS"),
	/**
	 * The double underscore is part of the constant's name, and every reference must spell it
	 * exactly as written.
	 */
	CONCURSO_PUBLICO__PROVAS_TITULOS(2, "CONCURSO PÚBLICO DE PROVAS E TÍTULOS"),
	PROCESSO_SELETIVO_PUBLICO_PROVAS(3, "PROCESSO SELETIVO PÚBLICO DE PROVAS"),
	PROCESSO_SELETIVO_PUBLICO_PROVA_TITULOS(4, "PROCESSO SELETIVO PÚBLICO DE PROVAS E TÍTULOS"),
	CONCURSO_PADRAO(5, "CONCURSO PADRÃO");

	private Integer cod;
	private String descricao;

	private ModalidadeConcurso(Integer cod, String descricao) {
		this.cod = cod;
		this.descricao = descricao;
	}

	public Integer getCod() {
		return cod;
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

	public static Collection<ModalidadeConcurso> get() {
		Collection<ModalidadeConcurso> c = new ArrayList<ModalidadeConcurso>();
		c.add(ModalidadeConcurso.CONCURSO_PUBLICO_PROVAS);
		c.add(ModalidadeConcurso.CONCURSO_PUBLICO__PROVAS_TITULOS);
		c.add(ModalidadeConcurso.PROCESSO_SELETIVO_PUBLICO_PROVAS);
		c.add(ModalidadeConcurso.PROCESSO_SELETIVO_PUBLICO_PROVA_TITULOS);
		c.add(ModalidadeConcurso.CONCURSO_PADRAO);
		return c;
	}

}
