/*
 * Looks up UsuarioSicap users by login and senha, by name, by code or by partial text. When a
 * single user is wanted, the first row is taken. Each method calls createCriteria and then sets
 * its filter on the inherited query. Single lookups return null instead of throwing when nothing
 * matches.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.UsuarioSicapDao;
import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class UsuarioSicapDaoImpl extends AbstractJpaDAOImpl<UsuarioSicap> implements UsuarioSicapDao {

    @Override
    public UsuarioSicap bucarUsuarioSicap(String login, String senha) {
        super.createCriteria();
        // Both login and senha must match exactly; getByLogin builds the same query.
        query.select(root).where(cb.equal(root.get("login"), login),
                cb.equal(root.get("senha"), senha));
        List<UsuarioSicap> lista = super.getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

    @Override
    public List<UsuarioSicap> buscarTodosUsuarios() {
        super.createCriteria();
        // Only users whose ativo equals 1 are listed.
        query.select(root).where(cb.equal(root.get("ativo"), 1));
        return super.getResultList();
    }

    @Override
    public UsuarioSicap buscarUsuarioPeloNome(String nome) {
        super.createCriteria();
        // Names are matched exactly; if several users share a name, the first row returned is
        // used.
        query.select(root).where(cb.equal(root.get("nome"), nome));
        List<UsuarioSicap> lista = super.getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

    @Override
    public UsuarioSicap getById(Integer cod) {
        super.createCriteria();
        query.select(root).where(cb.equal(root.get("cod"), cod));
        List<UsuarioSicap> lista = super.getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

    @Override
    public UsuarioSicap getByLogin(String login, String senha) {
        super.createCriteria();
        query.select(root).where(cb.equal(root.get("login"), login),
                cb.equal(root.get("senha"), senha));
        List<UsuarioSicap> lista = super.getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

    @Override
    public List<UsuarioSicap> getUserSicap(String param) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();

        // The same pattern is tried on login and on nome, and the inner or wraps a single
        // predicate. For example, param "ana" gives "%ana%", which matches either field containing
        // it. A null param becomes the text "%null%" through string concatenation.
        filtros.add(cb.or(cb.like(root.get("login"), "%" + param + "%"),
                cb.or(
                        cb.like(root.get("nome"), "%" + param + "%")
                )
        )
        );

        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

        return super.getResultList();
    }

}
