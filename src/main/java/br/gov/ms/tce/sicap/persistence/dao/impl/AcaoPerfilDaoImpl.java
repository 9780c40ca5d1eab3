/*
 * Reads profile actions (AcaoPerfil) with JPA Criteria queries built on the fields cb, root and
 * query inherited from AbstractJpaDAOImpl. Each method calls createCriteria first and only then
 * adds predicates and runs getResultList. The methods list all actions minus excluded codes, list
 * the actions tied to one Perfil, and turn a user's actions into Spring-style role strings.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.authentication.Usuario;
import br.gov.ms.tce.sicap.persistence.dao.AcaoPerfilDao;
import br.gov.ms.tce.sicap.persistence.model.AcaoPerfil;
import br.gov.ms.tce.sicap.persistence.model.Perfil;
import br.gov.ms.tce.sicap.persistence.model.PerfilAcaoPerfil;
import br.gov.ms.tce.sicap.persistence.model.UsuarioPerfil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class AcaoPerfilDaoImpl extends AbstractJpaDAOImpl<AcaoPerfil> implements AcaoPerfilDao {
	
	@Override
	public List<AcaoPerfil> getAll(List<Integer> codigos){
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		// An empty list adds no predicate, so every action is returned; for example, codes [2, 5]
		// keep every row whose cod is neither 2 nor 5.
		if(codigos.size() > 0){
		    filtros.add(cb.not(root.get("cod").in(codigos)));
		}
		
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		return getResultList();
	}

	@Override
	public List<AcaoPerfil> getAllSelecionadas(Perfil obj) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		// The inner join keeps only actions linked to at least one PerfilAcaoPerfil row for the
		// given profile.
		Join<AcaoPerfil, PerfilAcaoPerfil> pap = this.root.join("perfilAcaoPerfil");

		filtros.add(cb.equal(pap.get("perfil"), obj));
		
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		List<AcaoPerfil> lista = getResultList();
		return lista;
	}
	
	@Override
	public List<String> getAllRolesUsuario(Integer codUsuario) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		// The join chain goes action → perfilAcaoPerfil → perfil → usuarioPerfil → usuarioSicap.
		// No distinct is applied, so an action reached through two of the user's profiles can
		// appear twice in the result.
		Join<AcaoPerfil, PerfilAcaoPerfil> perfilAcaoPerfil = root.join("perfilAcaoPerfil");
		Join<PerfilAcaoPerfil, Perfil> perfil = perfilAcaoPerfil.join("perfil");
		Join<Perfil, UsuarioPerfil> usuarioperfil = perfil.join("usuarioPerfil");
		Join<UsuarioPerfil, Usuario> usuario = usuarioperfil.join("usuarioSicap");
		
		filtros.add(cb.equal(usuario.get("cod"), codUsuario));
		
	    query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		List<String> roles = new ArrayList<String>();
		// ROLE_USER goes in first, so every user gets it even with no matching actions. Each
		// action's descricao then follows in query order.
		roles.add("ROLE_USER");
		
		for(AcaoPerfil item : getResultList()){
			roles.add(item.getDescricao());
		}
		
		return roles.size() > 0 ? roles : null;
	}

}
