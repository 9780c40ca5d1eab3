/*
 * Reads and removes the links between a profile and the actions it may perform, stored as
 * PerfilAcaoPerfil rows. Both lookups join each row to its Perfil and require the profile's cod
 * and the row's cod_acao_perfil to match, combined with AND. Each method calls createCriteria
 * before it uses the inherited cb, root and query fields.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.PerfilAcaoPerfilDao;
import br.gov.ms.tce.sicap.persistence.model.Perfil;
import br.gov.ms.tce.sicap.persistence.model.PerfilAcaoPerfil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class PerfilAcaoPerfilDaoImpl extends
		AbstractJpaDAOImpl<PerfilAcaoPerfil> implements PerfilAcaoPerfilDao {
	
	@Override
	public void persist(PerfilAcaoPerfil obj) {
		createCriteria();
		super.persist(obj);
	}
	
	/**
	 * Deletes the first row that links profile codPerfil to action codPermissao and returns
	 * nothing. At least one match must exist, since get(0) on an empty result throws
	 * IndexOutOfBoundsException. Its arguments come profile first, the reverse of
	 * procurarPermissaoPerfil.
	 */
	@Override
	public void getPermissaoPerfil (Integer codPerfil, Integer codPermissao) {
		createCriteria();
		Join<PerfilAcaoPerfil, Perfil> pa = root.join("perfil");
		List<Predicate> filtros = new ArrayList<Predicate>();
		filtros.add(cb.equal(pa.get("cod"), codPerfil));
		filtros.add(cb.equal(root.get("cod_acao_perfil"), codPermissao));
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		super.delete(getResultList().get(0));
	}
	
	/**
	 * Runs the same lookup with the arguments in the order action, then profile, and returns the
	 * first match, or null when there is none.
	 */
	@Override
	public PerfilAcaoPerfil procurarPermissaoPerfil(Integer codPermissao, Integer codPerfil) {
		createCriteria();
		Join<PerfilAcaoPerfil, Perfil> pa = root.join("perfil");
		List<Predicate> filtros = new ArrayList<Predicate>();
		filtros.add(cb.equal(pa.get("cod"), codPerfil));
		filtros.add(cb.equal(root.get("cod_acao_perfil"), codPermissao));
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		if(getResultList().size()>0)
			return getResultList().get(0);
		else return null;
	}

	
}
