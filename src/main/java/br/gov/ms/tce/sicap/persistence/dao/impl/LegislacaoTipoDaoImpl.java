/*
 * Looks up a LegislacaoTipo by its COD attribute and returns its description, or null when no row
 * matches.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.LegislacaoTipoDao;
import br.gov.ms.tce.sicap.persistence.model.LegislacaoTipo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class LegislacaoTipoDaoImpl extends AbstractJpaDAOImpl<LegislacaoTipo> implements LegislacaoTipoDao {

	@Override
	public String buscarTipoLegislacao(Integer tipo) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>(); 
		
		filtros.add(cb.equal(root.get("COD"), tipo));
		
		this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		// When several rows match, the first one the database returns wins, since no order is set.
		if(getResultList().size() > 0) {
			return getResultList().get(0).getDescricao();
		}
		return null;
	}

}
