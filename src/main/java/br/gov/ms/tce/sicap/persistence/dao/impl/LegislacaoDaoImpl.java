/*
 * Lists every Legislacao whose remessa_COD attribute equals the given code, building the single
 * predicate in a list before the where call.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.LegislacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Legislacao;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class LegislacaoDaoImpl extends AbstractJpaDAOImpl<Legislacao> implements LegislacaoDao {

	@Override
	public List<Legislacao> getAllLegislacaoByCodRemessa(int codRemessa) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		// The attribute name must match the entity's mapped name exactly, or root.get throws
		// IllegalArgumentException.
		filtros.add(cb.equal(root.get("remessa_COD"), codRemessa));
		this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		return getResultList();
	}

	
}
