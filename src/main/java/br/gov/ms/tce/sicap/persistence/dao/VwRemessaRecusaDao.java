package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwRemessaRecusa;

import java.util.List;

public interface VwRemessaRecusaDao extends GenericDAO<VwRemessaRecusa>{
	
	/**
	 * Sort column, sort direction, status and year all arrive as Strings.
	 */
	public List<VwRemessaRecusa> buscarRecusas(Integer codUg, String colunaOrd, String tipoOrd, String texto, String status, String ano);
	
	public List<VwRemessaRecusa> listaDeRecusasTag(Integer cod);
}
