package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoHistorico;

import java.util.List;

public interface SolicitacaoRetificacaoHistoricoDao extends GenericDAO<SolicitacaoRetificacaoHistorico> {

	public void persist(SolicitacaoRetificacaoHistorico objeto);

	/**
	 * History is keyed by the request code and returned as a list.
	 */
	public List<SolicitacaoRetificacaoHistorico> retornarHistorico(Integer codSolRetificacao);
}
