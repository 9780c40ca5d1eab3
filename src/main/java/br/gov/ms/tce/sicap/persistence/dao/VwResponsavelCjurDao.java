/*
 * DAO contract over the VwResponsaveisCjur view, with lookups by UG code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwResponsaveisCjur;

import java.util.List;

public interface VwResponsavelCjurDao extends GenericDAO<VwResponsaveisCjur>{

	List<VwResponsaveisCjur> buscarResponsaveisPeloCodDaUg(Integer codUg);

	/**
	 * Overload that takes a list of UG codes instead of one; both versions return a list.
	 */
	List<VwResponsaveisCjur> buscarResponsaveisPeloCodDaUg(List<Integer> listaDeUgs);
	
}
