/*
 * Persistence contract for SolicitacaoRetificacao requests: a filtered listing, lookups by request
 * or remessa code, DTOs for details and remessas, and persist and merge.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoDetalheSolicitacaoRetificacaoModal;
import br.gov.ms.tce.sicap.dto.DtoRemessaSolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;

import java.util.List;
import java.util.Map;

public interface SolRetificacaoDao extends GenericDAO<SolicitacaoRetificacao> {

	/**
	 * Combines the text filters with a UG code and a request code.
	 */
	public List<SolicitacaoRetificacao> getSolicitacoesRetificacao(Map<String, String> objSearch, Integer codUg, Integer codSolicitacao);
	
	/**
	 * Returns the entity for one request code.
	 */
	public SolicitacaoRetificacao localizarObjeto(Integer codSolRetificacao);

	/**
	 * Takes the same request code as localizarObjeto, but returns a
	 * DtoDetalheSolicitacaoRetificacaoModal instead of the entity.
	 */
	public DtoDetalheSolicitacaoRetificacaoModal localizarDetalhesSolicitacao(Integer codSolRetificacao);

	/**
	 * Keyed by the request code.
	 */
	public List<DtoRemessaSolicitacaoRetificacao> retornarRemessasModal(Integer codSolRetificacao);

	/**
	 * Finds the request from a remessa code rather than from its own code and returns a single
	 * object.
	 */
	public SolicitacaoRetificacao localizarObjetoBaseadoNoCodRemessa(Integer codRemessa);

	/**
	 * persist and merge both take the entity and return nothing.
	 */
	public void persist(SolicitacaoRetificacao objeto);
	public void merge(SolicitacaoRetificacao objeto);
}
