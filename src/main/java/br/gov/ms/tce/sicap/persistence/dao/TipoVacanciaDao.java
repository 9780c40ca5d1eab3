/*
 * Persistence contract for TipoVacancia that exposes the types as a map from Integer code to
 * String.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.TipoVacancia;

import java.util.Map;

public interface TipoVacanciaDao extends GenericDAO<TipoVacancia> {

	public Map<Integer, String> buscarTiposDeVacancias();
	
}
