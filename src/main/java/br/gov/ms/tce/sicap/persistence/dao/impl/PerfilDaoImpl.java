/*
 * Looks up a single Perfil by its cod through a criteria query built on the inherited cb, root and
 * query fields.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.PerfilDao;
import br.gov.ms.tce.sicap.persistence.model.Perfil;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class PerfilDaoImpl extends AbstractJpaDAOImpl<Perfil> implements
		PerfilDao {

	/**
	 * Returns the first Perfil whose cod equals codPerfil; with no match, get(0) on the empty list
	 * throws IndexOutOfBoundsException.
	 */
	@Override
	public Perfil getObj(Integer codPerfil) {
		createCriteria();
		query.select(root).where(cb.equal(root.get("cod"), codPerfil));
		return getResultList().get(0);
	}

}
