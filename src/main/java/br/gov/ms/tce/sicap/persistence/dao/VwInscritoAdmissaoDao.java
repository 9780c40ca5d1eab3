package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwInscritoAdmissao;

import java.util.List;

public interface VwInscritoAdmissaoDao extends GenericDAO<VwInscritoAdmissao>{

	/**
	 * Returns VwInscritoAdmissao rows keyed by UG, concurso and concurso-vagas codes.
	 */
	public List<VwInscritoAdmissao> buscarCargoEspecificacaoPorCodCbo(Integer codUg, Integer codConcurso, Integer codConcursoVagas);
}
