package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwDetalheResponsavel;

public interface VwDetalheResponsavelDao extends GenericDAO<VwDetalheResponsavel>{
	
	/**
	 * All three lookups take the same name string and return the same view type.
	 */
	public VwDetalheResponsavel buscarDadosResponsavel(final String nomeJurisdicionado);
	public VwDetalheResponsavel buscarTelefoneResponsavel(final String nomeJurisdicionado);
	public VwDetalheResponsavel buscarCelularResponsavel(final String nomeJurisdicionado);
}
