/*
 * Lists import kinds with codes 1 to 4, 7 and 8. Codes 5 and 6 are unused.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum TipoImportacao {

	PLANO_CARGO(1, "Plano de Cargo"),
	CONCURSO_PUBLICO(2, "Concurso Público"),
	ADMISSAO(3, "Admissão"),
	VACANCIA(4, "Vacância"),
	/**
	 * FOLHA jumps to code 7, which matches the Folha Pagamento case of
	 * RetornarSituacoes.retornaTipoImportacaoConsulta.
	 */
	FOLHA(7, "Folha de Pagamento"),
	RESPOSTAINTIMACAO(8, "Resposta Intimação");

	private Integer cod;
	private String descricao;

	private TipoImportacao(Integer cod, String descricao) {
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

	/**
	 * Builds a new list of five constants. RESPOSTAINTIMACAO, code 8, is left out, so use values()
	 * when all six are needed.
	 */
	public static Collection<TipoImportacao> get() {
		Collection<TipoImportacao> c = new ArrayList<TipoImportacao>();
		c.add(TipoImportacao.PLANO_CARGO);
		c.add(TipoImportacao.CONCURSO_PUBLICO);
		c.add(TipoImportacao.ADMISSAO);
		c.add(TipoImportacao.VACANCIA);
		c.add(TipoImportacao.FOLHA);

		return c;
	}

}
