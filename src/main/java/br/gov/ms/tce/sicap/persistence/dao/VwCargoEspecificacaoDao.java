package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwCargoEspecificacao;

import java.util.List;

public interface VwCargoEspecificacaoDao extends GenericDAO<VwCargoEspecificacao> {

	/**
	 * Searches by free text within one CBO code.
	 */
	List<VwCargoEspecificacao> buscarCargoEspecificacaoPorCodCbo(String term, Integer codCbo);

	/**
	 * Keyed by the current cargo code and UG instead of a CBO code.
	 */
	List<VwCargoEspecificacao> buscarCargoEspecificacaoPorCodCboDiferenteCodCargoAtual(String term,
			Integer codCargoAtual, Integer codUG);
}
