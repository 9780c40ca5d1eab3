package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Pessoa;

import java.util.List;

public interface PessoaDao extends GenericDAO<Pessoa> {

	/**
	 * Returns a list, so one CPF or name may match several people.
	 */
	public List<Pessoa> buscarPessoaPorCPF(String cpf, String nome);
	
}
