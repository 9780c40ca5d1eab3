/*
 * Declares lookups on the VwUnidadeGestora view: one row by UG code, all rows, and DtoUgPorAviso
 * entries for the UGs left once a list of removed codes is excluded.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoUgPorAviso;
import br.gov.ms.tce.sicap.persistence.model.views.VwUnidadeGestora;

import java.util.List;

public interface VwUnidadeGestoraDao extends GenericDAO<VwUnidadeGestora>{

	public VwUnidadeGestora buscarUnidadeGestoraPeloCodigo(Integer codUg);
	
	public List<VwUnidadeGestora> buscarTodasUnidadesGestoras();
	
	public List<DtoUgPorAviso> buscarUnidadesGestorasDisponiveis(List<Integer> codigosRemovidos); 
	
}
