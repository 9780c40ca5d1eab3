/*
 * Persistence contract for Vacancia records: a filtered search, a change of status in bulk by
 * codes, and a lookup by id.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Vacancia;

import java.util.List;
import java.util.Map;

public interface VacanciaDao extends GenericDAO<Vacancia> {

	/**
	 * Combines the UG code, text filters and admission code.
	 */
	public List<Vacancia> buscarVacancias(Integer codUg, Map<String, String> objSearch, Integer codAdmissao);

	/**
	 * Takes a list of vacancy codes and returns nothing.
	 */
	public void alterarSituacaoVacancia(List<Integer> codigos);
	
	/**
	 * The final modifier on an interface parameter has no effect on callers or on implementations.
	 */
	public Vacancia getById(final Integer codVacancia);
	
}
