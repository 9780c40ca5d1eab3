/*
 * Lists Calegis records and persists new ones through the inherited JPA helpers.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.CalegisDao;
import br.gov.ms.tce.sicap.persistence.model.Calegis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class CalegisDaoImpl extends AbstractJpaDAOImpl<Calegis> implements CalegisDao {

	@Override
	public List<Calegis> buscarCalegis(Map<String, String> objSearch) {
		createCriteria();
		// No predicates are built, so the query returns every Calegis row.
		List<Predicate> filtros = new ArrayList<Predicate>();
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		return getResultList();
	}

	@Override
	public void persist(Calegis objNewCalegis) {
		// The criteria state is rebuilt before delegating to the inherited persist.
		createCriteria();
		super.persist(objNewCalegis);
	}
}
