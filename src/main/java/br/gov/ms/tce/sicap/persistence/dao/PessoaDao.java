package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Pessoa;

import java.util.List;

public interface PessoaDao extends GenericDAO<Pessoa> {

	/**
	 * Returns a list, so one term may match several people. The second argument is a field name.
	 */
	public List<Pessoa> buscarPessoaPorCPF(String term, String campo);
	
}
