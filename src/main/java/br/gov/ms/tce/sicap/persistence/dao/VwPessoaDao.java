/*
 * DAO contract over the VwPessoa view, with single-row lookups by name or by Integer code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

public interface VwPessoaDao extends GenericDAO<VwPessoa>{
	
	public VwPessoa buscarPessoaPeloNome(String nome);
	public VwPessoa buscarPessoaPeloCodigo(Integer codigo);
}
