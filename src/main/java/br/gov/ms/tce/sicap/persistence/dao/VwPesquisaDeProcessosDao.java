package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwPesquisaDeProcessosEtce;

import java.util.List;
import java.util.Map;

public interface VwPesquisaDeProcessosDao extends GenericDAO<VwPesquisaDeProcessosEtce>{

	public List<VwPesquisaDeProcessosEtce> buscarProcessosETCE(Map<String, String> parametrosFiltro);

	/**
	 * Both this method and obterRelatores take a search text and return view rows.
	 */
	public List<VwPesquisaDeProcessosEtce> buscarUnidadesGestoras(String ug);

	public List<VwPesquisaDeProcessosEtce> obterRelatores(String conselheiro);
	
}
