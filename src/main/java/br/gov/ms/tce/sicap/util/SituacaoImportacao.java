/*
 * Lists the states of an import, each with a code from 1 to 10 and a display label. The codes and
 * labels match those of RetornarSituacoes.retornaTipoSituacao, with two differences: code 8 reads
 * Aguardando TCE here, and code 12 exists only there.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum SituacaoImportacao {

	ENVIADO(1, "Enviado"),
	PROCESSANDO(2, "Processando"),
	PROTOCOLADO(3, "Protocolado"),
	RECUSADO(4, "Recusado"),
	CANCELADO(5, "Cancelado"),
	REMETIDO(6, "Validado"),
	MIGRADO(7, "Migrado"),
	AGUARDANDO_AUTUACAO(8, "Aguardando TCE"),
	RECEBIDO(9, "Recebido"),
	INVALIDADO(10, "Invalidado");

	private Integer cod;
	private String descricao;

	private SituacaoImportacao(Integer cod, String descricao) {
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
	 * Returns a new list of all ten constants in declaration order, which is the same as the order
	 * of values() and of ascending cod.
	 */
	public static Collection<SituacaoImportacao> get() {
		Collection<SituacaoImportacao> c = new ArrayList<SituacaoImportacao>();
		c.add(SituacaoImportacao.ENVIADO);
		c.add(SituacaoImportacao.PROCESSANDO);
		c.add(SituacaoImportacao.PROTOCOLADO);
		c.add(SituacaoImportacao.RECUSADO);
		c.add(SituacaoImportacao.CANCELADO);
		c.add(SituacaoImportacao.REMETIDO);
		c.add(SituacaoImportacao.MIGRADO);
		c.add(SituacaoImportacao.AGUARDANDO_AUTUACAO);
		c.add(SituacaoImportacao.RECEBIDO);
		c.add(SituacaoImportacao.INVALIDADO);

		return c;
	}

}
