/*
 * Persistence contract for LegislacaoTipo, with one lookup that returns a String for a type code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.LegislacaoTipo;

public interface LegislacaoTipoDao extends GenericDAO<LegislacaoTipo>{

	public String buscarTipoLegislacao(Integer codLegislacaoTipo);
	
}
