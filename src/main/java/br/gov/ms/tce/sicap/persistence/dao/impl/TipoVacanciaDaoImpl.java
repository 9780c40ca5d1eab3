/*
 * Loads every vacancy type and returns it as a code-to-description map for a selection list, with
 * a placeholder entry under key 0.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.TipoVacanciaDao;
import br.gov.ms.tce.sicap.persistence.model.TipoVacancia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class TipoVacanciaDaoImpl extends AbstractJpaDAOImpl<TipoVacancia> implements TipoVacanciaDao {

	@Override
	public Map<Integer, String> buscarTiposDeVacancias() {
		createCriteria();
		query.select(root);

		// A HashMap keeps no order, so entries are not guaranteed to come out sorted by code. A
		// type stored with cod 0 would replace the placeholder.
		Map<Integer,String> referenceData = new HashMap<>();
		referenceData.put(0, "Selecionar valor");
		List<TipoVacancia> listaVacancia = getResultList();
		
		for (TipoVacancia tipoVacancia : listaVacancia) {
			
			referenceData.put(tipoVacancia.getCod(), tipoVacancia.getDescricao());
		}
		return referenceData;
	}

}
