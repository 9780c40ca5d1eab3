/*
 * Persistence contract for Legislacao, adding one list lookup by remessa code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Legislacao;

import java.util.List;

public interface LegislacaoDao  extends GenericDAO<Legislacao>{

	/**
	 * Takes a primitive int, so callers cannot pass null.
	 */
	public List<Legislacao> getAllLegislacaoByCodRemessa(int codRemessa);
}
