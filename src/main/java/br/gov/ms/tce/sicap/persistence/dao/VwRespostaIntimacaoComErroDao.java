/*
 * Declares read-only lookups on the VwRespostaIntimacaoComErro view: a search driven by a map of
 * string criteria, plus two listings for the unidades gestoras and responsáveis found in it.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwRespostaIntimacaoComErro;

import java.util.List;
import java.util.Map;

public interface VwRespostaIntimacaoComErroDao extends GenericDAO<VwRespostaIntimacaoComErro> {
	
	public List<VwRespostaIntimacaoComErro> buscarIntimacoes(Map<String, String> objSearch);
	
	public List<VwRespostaIntimacaoComErro> buscarUnidadesGestoras();
	
	public List<VwRespostaIntimacaoComErro> buscarResponsaveis();
	
	 
}
