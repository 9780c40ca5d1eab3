package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwFolhaPagamentoServidor;

import java.util.List;

public interface VwFolhaPagamentoServidorDao extends GenericDAO<VwFolhaPagamentoServidor>{
	
	/**
	 * Paged form. Page number and page size arrive as pg and qtd, alongside a search term.
	 */
	public List<VwFolhaPagamentoServidor> buscarServidorPorFolhaPagamentoPagina(String term, Integer codFolha, Integer codUg, Integer pg, Integer qtd);
	
	public List<VwFolhaPagamentoServidor> buscarServidorPorFolhaPagamento(Integer codFolha, Integer codUg, Integer codServidor);
	
	/**
	 * The first parameter is an fp-servidor code, followed by the folha and UG codes.
	 */
	public VwFolhaPagamentoServidor buscarFolhaServidorPorCodServidorCodFolha(Integer codFpServidor, Integer codFolha, Integer codUg);
}
