package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwDetalheResponsavel;

public interface VwDetalheResponsavelDao extends GenericDAO<VwDetalheResponsavel>{
	
	/**
	 * All three lookups take the same CPF string and return the same view type.
	 */
	public VwDetalheResponsavel buscarDadosResponsavel(final String cpf);
	public VwDetalheResponsavel buscarTelefoneResponsavel(final String cpf);
	public VwDetalheResponsavel buscarCelularResponsavel(final String cpf);
}
