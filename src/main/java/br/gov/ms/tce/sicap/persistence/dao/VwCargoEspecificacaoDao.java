package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwCargoEspecificacao;

import java.util.List;

public interface VwCargoEspecificacaoDao extends GenericDAO<VwCargoEspecificacao> {

	/**
	 * Searches by CBO code within one UG.
	 */
	List<VwCargoEspecificacao> buscarCargoEspecificacaoPorCodCbo(String codCbo, Integer codUg);

	/**
	 * Same search, leaving out the current cargo.
	 */
	List<VwCargoEspecificacao> buscarCargoEspecificacaoPorCodCboDiferenteCodCargoAtual(String codCbo,
			Integer codUg, Integer codCargo);
}
