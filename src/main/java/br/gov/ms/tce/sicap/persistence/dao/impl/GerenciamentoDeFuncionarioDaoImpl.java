/*
 * Manages UsuarioSicap records: it creates, updates and deletes them through the inherited
 * persist, merge and delete, and searches by a filter map, by profile code or by user code. The
 * overrides of persist, merge and delete call createCriteria() before delegating to the
 * superclass. Lookups by user code take the first result, so they throw when no user has that
 * code.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.GerenciamentoDeFuncionarioDao;
import br.gov.ms.tce.sicap.persistence.model.Perfil;
import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class GerenciamentoDeFuncionarioDaoImpl extends AbstractJpaDAOImpl<UsuarioSicap> implements GerenciamentoDeFuncionarioDao {

    @Override
    public UsuarioSicap adicionarNovoFuncionario(UsuarioSicap usuario) {
        // This goes through the local persist override, and the same instance that was passed in
        // is returned.
        this.persist(usuario);
        return usuario;
    }

    @Override
    public void persist(UsuarioSicap usuario) {
        this.createCriteria();
        super.persist(usuario);

    }

    @Override
    public List<UsuarioSicap> buscarFuncionarios(Map<String, String> usuario) {
        this.createCriteria();

        List<Predicate> filtros = new ArrayList<>();
        // The map itself must be non-null, since a null map throws NullPointerException on this
        // first get.
        if (usuario.get("nome") != null && !usuario.get("nome").isEmpty()) {
            // nome is a substring match, so "ana" becomes LIKE '%ana%'; login, email and ativo
            // must match exactly.
            filtros.add(this.cb.like(this.root.get("nome"), "%" + usuario.get("nome") + "%"));
        }
        if (usuario.get("login") != null && !usuario.get("login").isEmpty()) {
            filtros.add(cb.equal(root.get("login"), usuario.get("login")));
        }
        if (usuario.get("email") != null && !usuario.get("email").isEmpty()) {
            filtros.add(cb.equal(root.get("email"), usuario.get("email")));
        }
        
        if (usuario.get("ativo") != null && !usuario.get("ativo").isEmpty()) {
            filtros.add(cb.equal(root.get("ativo"), usuario.get("ativo")));
        }
        
        this.query.select(this.root).where(filtros.toArray(new Predicate[filtros.size()]));

        return this.getResultList();
    }

    @Override
    public List<UsuarioSicap> listarFuncionariosPorCodPerfil(Integer codPerfil) {
        this.createCriteria();
        // Because the join is inner, users without a perfil never appear.
        Join<UsuarioSicap, Perfil> p = this.root.join("perfil", JoinType.INNER);
        this.query.select(this.root).where(this.cb.equal(p.get("cod"), codPerfil));

        return this.getResultList();
    }

    @Override
    public UsuarioSicap getFuncionario(Integer codUsuario) {
        this.createCriteria();

        this.query.select(this.root).where(this.cb.equal(root.get("cod"), codUsuario));
        // get(0) throws IndexOutOfBoundsException when no user has this code.
        UsuarioSicap usuarioEncontrado = this.getResultList().get(0);

        return usuarioEncontrado;
    }

    @Override
    public void merge(UsuarioSicap usuario) {
        this.createCriteria();
        super.merge(usuario);
    }

    @Override
    public UsuarioSicap excluirUsuarioPorCod(Integer codUsuario) {
        this.createCriteria();
        this.query.select(this.root).where(this.cb.equal(root.get("cod"), codUsuario));
        // The user is loaded first so that the entity found by the query can be passed to delete
        // and then returned to the caller.
        UsuarioSicap usuarioDelete = this.getResultList().get(0);
        super.delete(usuarioDelete);
        return usuarioDelete;
    }

    @Override
    public void delete(UsuarioSicap usuario) {
        this.createCriteria();
        super.delete(usuario);
    }
}
