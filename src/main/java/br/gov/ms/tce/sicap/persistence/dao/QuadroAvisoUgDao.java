/*
 * Persistence contract for QuadroAvisoUg links between notices and UGs. It covers lookups by
 * notice, or by UG and user, and removal by notice, by notice and UG, or by entity.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.QuadroAvisoUg;

import java.util.List;

public interface QuadroAvisoUgDao extends GenericDAO<QuadroAvisoUg> {

	public List<QuadroAvisoUg> buscarUgsSelecionadasPorCodAviso(Integer codAviso);

	public List<QuadroAvisoUg> buscarUgsSelecionadasPorCodAvisoComJoin(Integer codAviso);
	
	/**
	 * Keyed by UG code and user code, in that order.
	 */
	public QuadroAvisoUg buscarAvisosPeloCodUsuarioEpeloCodDaUg(Integer codUg, Integer codUsuario);

	public void buscarEexcluirPeloCodDoAviso(Integer codAviso);
	
	/**
	 * Removes by notice code and UG code together and returns nothing.
	 */
	public void searchAndExcludeByWarningCodeAndUgCode(Integer codAviso, Integer codUg);
	
	/**
	 * Keyed on the notice code alone like buscarEexcluirPeloCodDoAviso, but returns a boolean
	 * where that method returns void.
	 */
	public boolean searchAndExcludeByWarningCode(Integer codAviso);
	
	public void delete(QuadroAvisoUg quadroAvisoUg);
	
	public void persist(QuadroAvisoUg quadroAvisoUg);
	
}
