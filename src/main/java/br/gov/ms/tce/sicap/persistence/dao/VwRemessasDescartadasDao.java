/*
 * DAO contract over the VwRemessasDescartadas view, searched with a String-to-String filter map
 * and a UG code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwRemessasDescartadas;

import java.util.List;
import java.util.Map;

public interface VwRemessasDescartadasDao extends GenericDAO<VwRemessasDescartadas> {

	public List<VwRemessasDescartadas> buscarRemessasDescartadas(Map<String, String> filtros, Integer codUG);

}
