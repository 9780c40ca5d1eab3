/*
 * Persistence contract for Retificacao, with one lookup by code and a merge.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Retificacao;

public interface RetificacaoDao extends GenericDAO<Retificacao> {

	public Retificacao buscarIntimacaoPorCod(Integer codIntimacao);

	public void merge(Retificacao retificacao);

}
