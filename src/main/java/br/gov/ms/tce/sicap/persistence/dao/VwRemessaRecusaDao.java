package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwRemessaRecusa;

import java.util.List;

public interface VwRemessaRecusaDao extends GenericDAO<VwRemessaRecusa>{
	
	/**
	 * Import code, remessa code, name, CPF and cargo all arrive as Strings.
	 */
	public List<VwRemessaRecusa> buscarRecusas(Integer codUg, String importacaoCod, String remessaCod, String nome, String cpf, String cargoFuncao);
	
	public List<VwRemessaRecusa> listaDeRecusasTag(Integer codUg);
}
