/*
 * Tracks, per internal user and notice, whether the notice has been read, through
 * UsuarioInternoQuadroAviso rows. buscarUsuarioInternoQuadroAviso picks an unread row whose notice
 * is active and within its validity window. searchByUserCodeAndWarningCode finds the unread row
 * for one user and notice, and buscarEexcluirPeloCodDoAviso deletes the rows of one notice. Each
 * method calls createCriteria before it builds its query or delegates to the inherited merge,
 * persist or delete.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.UsuarioInternoQuadroAvisoDao;
import br.gov.ms.tce.sicap.persistence.model.QuadroAviso;
import br.gov.ms.tce.sicap.persistence.model.UsuarioInternoQuadroAviso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class UsuarioInternoQuadroAvisoDaoImpl extends AbstractJpaDAOImpl<UsuarioInternoQuadroAviso>
		implements UsuarioInternoQuadroAvisoDao {

	@Override
	public UsuarioInternoQuadroAviso buscarUsuarioInternoQuadroAviso(Integer codUsuario) {
		createCriteria();
		Join<UsuarioInternoQuadroAviso, QuadroAviso> qa = root.join("quadroAvisoUsrInterno");

		List<Predicate> filtros = new ArrayList<>();
		filtros.add(cb.equal(root.get("cod_usuario"), codUsuario));
		filtros.add(cb.isNull(root.get("dataLeitura")));
		filtros.add(cb.equal(qa.get("ativo"), true));
		// The start is compared with the exact current time, but the end with one day earlier. A
		// notice ending at 00:00 therefore stays visible until 00:00 the following day.
		// one day before now
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, -1);
		Date dt = c.getTime();
		filtros.add(cb.lessThanOrEqualTo(qa.get("dataInicioVigencia"), new Date()));
		filtros.add(cb.greaterThanOrEqualTo(qa.get("dataTerminoVigencia"), dt));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		List<UsuarioInternoQuadroAviso> listaUsuario = getResultList();
		if (listaUsuario.size() > 0) {
			return getResultList().get(0);
		} else {
			return null;
		}

	}

	@Override
	public UsuarioInternoQuadroAviso searchByUserCodeAndWarningCode(Integer codUsuario, Integer codAviso) {
		createCriteria();

		List<Predicate> filtros = new ArrayList<>();

		filtros.add(cb.equal(root.get("cod_usuario"), codUsuario));
		filtros.add(cb.equal(root.get("cod_aviso"), codAviso));
		filtros.add(cb.isNull(root.get("dataLeitura")));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		return getResultList().get(0);
	}

	@Override
	public void merge(UsuarioInternoQuadroAviso objParaAlterar) {
		createCriteria();

		super.merge(objParaAlterar);
	}

	@Override
	public void persist(UsuarioInternoQuadroAviso newObject) {
		createCriteria();

		super.persist(newObject);
	}

	@Override
	public UsuarioInternoQuadroAviso buscarEexcluirPeloCodDoAviso(Integer codAviso) {
		createCriteria();
		query.select(root).where(cb.equal(root.get("quadroAvisoUsrInterno"), codAviso));
		List<UsuarioInternoQuadroAviso> avisoDelete = getResultList();
		for (UsuarioInternoQuadroAviso objEncontrado : avisoDelete) {
			super.delete(objEncontrado);
		}
		return null;
	}



}
