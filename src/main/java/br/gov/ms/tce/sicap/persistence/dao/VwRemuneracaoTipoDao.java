/*
 * DAO contract over the VwRemuneracaoTipo view that lists its rows for one folha code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwRemuneracaoTipo;

import java.util.List;

public interface VwRemuneracaoTipoDao extends GenericDAO<VwRemuneracaoTipo>{

	public List<VwRemuneracaoTipo> buscarRemuneracaoTipoPorCodFolha(Integer codFolha);
}
