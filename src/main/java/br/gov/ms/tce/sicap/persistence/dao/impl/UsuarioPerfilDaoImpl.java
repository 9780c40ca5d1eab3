/*
 * Reads and removes the links between UsuarioSicap users and Perfil profiles, which are stored as
 * UsuarioPerfil rows, using JPA criteria queries. Every method first calls createCriteria and only
 * then fills the inherited query, root and cb with its own filters. Because these fields are
 * shared by all methods, they serve one query at a time. Lookups by user return every link, and
 * lookups by profile return only the links that carry a user. The pair lookups either take the
 * first match or delete it.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.UsuarioPerfilDao;
import br.gov.ms.tce.sicap.persistence.model.Perfil;
import br.gov.ms.tce.sicap.persistence.model.UsuarioPerfil;
import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class UsuarioPerfilDaoImpl extends AbstractJpaDAOImpl<UsuarioPerfil> implements UsuarioPerfilDao {

    @Override
    public void delete(UsuarioPerfil obj) {
        super.createCriteria();
        super.delete(obj);
    }

    @Override
    public void persist(UsuarioPerfil obj) {
        super.createCriteria();
        super.persist(obj);

    }

    @Override
    public List<UsuarioPerfil> getAllSelecionadas(UsuarioSicap obj) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        // The join follows the usuarioSicap association and filters on the user's cod, so obj must
        // be non-null; a user with no links gives an empty list.
        Join<UsuarioPerfil, UsuarioSicap> pe = root.join("usuarioSicap");
        filtros.add(cb.equal(pe.get("cod"), obj.getCod()));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<UsuarioPerfil> lista = super.getResultList();
        return lista;
    }

    @Override
    public void getByCodUsuarioAndCodPerfil(UsuarioSicap usuario, Perfil perfil) {
        // This overload returns nothing and filters on the raw columns cod_perfil and cod_usuario;
        // both arguments must be non-null because getCod is read from each.
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        filtros.add(cb.equal(root.get("cod_perfil"), perfil.getCod()));
        filtros.add(cb.equal(root.get("cod_usuario"), usuario.getCod()));

        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        // Removes the first matching user/profile link, if any
        if (!super.getResultList().isEmpty() && super.getResultList().get(0) != null) {
            super.delete(super.getResultList().get(0));
        }
    }

    @Override
    public List<UsuarioPerfil> getAllUsersRelatedPerfil(Integer codPerfil) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        // The result of this inner join is never used in a filter, but the join still drops links
        // whose perfil is missing.
        root.join("perfil");
        filtros.add(cb.equal(root.get("cod_perfil"), codPerfil));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<UsuarioPerfil> lista = super.getResultList();
        List<UsuarioPerfil> list = new ArrayList<>();

        // Links whose usuarioSicap is null are skipped.
        for (UsuarioPerfil item : lista) {
            if (item.getUsuarioSicap() != null) {
                list.add(item);
            }
        }
        // Callers get null, not an empty list, when no link with a user remains.
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    @Override
    public UsuarioPerfil getByCodUsuarioAndCodPerfil(Integer codUsuario, Integer codPerfil) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        filtros.add(cb.equal(root.get("cod_perfil"), codPerfil));
        filtros.add(cb.equal(root.get("cod_usuario"), codUsuario));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        // When several links exist for the same pair, the first row the query returns wins; when
        // there is none, the result is null.
        if (super.getResultList().size() > 0) {
            return super.getResultList().get(0);
        } else {
            return null;
        }
    }

}
