package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwFolhaPagamentoServidor;

import java.util.List;

public interface VwFolhaPagamentoServidorDao extends GenericDAO<VwFolhaPagamentoServidor>{
	
	/**
	 * Paged form. The first row arrives as primeiraPagina, alongside a CPF search text.
	 */
	public List<VwFolhaPagamentoServidor> buscarServidorPorFolhaPagamentoPagina(String sSearch, Integer primeiraPagina, Integer anoReferencia, Integer mesReferencia, Integer codUg);
	
	public List<VwFolhaPagamentoServidor> buscarServidorPorFolhaPagamento(Integer anoReferencia, Integer mesReferencia, Integer codUg);
	
	/**
	 * The first parameter is a servidor code, followed by the folha and UG codes.
	 */
	public VwFolhaPagamentoServidor buscarFolhaServidorPorCodServidorCodFolha(Integer codServidor, Integer codFolha, Integer codUg);
}
