/*
 * Persistence contract for SolicitacaoRetificacaoRemessa link rows.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoRemessa;

import java.util.List;

public interface SolicitacaoRetificacaoRemessaDao extends GenericDAO<SolicitacaoRetificacaoRemessa> {

	/**
	 * Takes the whole SolicitacaoRetificacao entity rather than a code and returns its link rows
	 * as a list.
	 */
	public List<SolicitacaoRetificacaoRemessa> retornarRemessas(SolicitacaoRetificacao solRetificacao);
}
