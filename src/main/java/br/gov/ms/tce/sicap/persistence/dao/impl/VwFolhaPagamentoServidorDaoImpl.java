/*
 * Reads the VwFolhaPagamentoServidor view for one year, month and UG. The plain list and the
 * single-row lookup go through the inherited getResultList. The paged search builds its own
 * TypedQuery from the inherited entityManager so it can set a starting row. All three methods call
 * createCriteria first and then fill the inherited query and root.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwFolhaPagamentoServidorDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwFolhaPagamentoServidor;

import java.util.List;

import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwFolhaPagamentoServidorDaoImpl extends AbstractJpaDAOImpl<VwFolhaPagamentoServidor> implements VwFolhaPagamentoServidorDao {

    @Override
    public List<VwFolhaPagamentoServidor> buscarServidorPorFolhaPagamento(
            Integer anoReferencia,
            Integer mesReferencia,
            Integer codUg

    ) {
        super.createCriteria();
        query.select(root)
                .where(cb.equal(root.get("anoReferencia"), anoReferencia),
                        cb.equal(root.get("mesReferencia"), mesReferencia),
                        cb.equal(root.get("codUg"), codUg));

        return super.getResultList();
    }

    @Override
    public List<VwFolhaPagamentoServidor> buscarServidorPorFolhaPagamentoPagina(
            String sSearch,
            Integer primeiraPagina,
            Integer anoReferencia,
            Integer mesReferencia,
            Integer codUg

    ) {
        super.createCriteria();
        // cpf is matched by substring, so "123" becomes "%123%". Ordering by cod ascending keeps
        // the row order the same between calls, which keeps the offsets consistent.
        CriteriaQuery<VwFolhaPagamentoServidor> select = query.select(root)
                .where(cb.like(root.get("cpf"), "%" + sSearch + "%"),
                        cb.equal(root.get("anoReferencia"), anoReferencia),
                        cb.equal(root.get("mesReferencia"), mesReferencia),
                        cb.equal(root.get("codUg"), codUg))
                .orderBy(cb.asc(root.get("cod")));

        // primeiraPagina is a row offset, not a page number: 20 skips the first 20 rows. No row
        // limit is set, so every row after the offset is returned. A null value fails when it is
        // unboxed.
        TypedQuery<VwFolhaPagamentoServidor> typedQuery = entityManager.createQuery(select).setFirstResult(primeiraPagina);

        return typedQuery.getResultList();

    }

    @Override
    public VwFolhaPagamentoServidor buscarFolhaServidorPorCodServidorCodFolha(
            Integer codServidor,
            Integer codFolha,
            Integer codUg

    ) {
        super.createCriteria();
        query.select(root)
                .where(cb.equal(root.get("codServidor"), codServidor),
                        cb.equal(root.get("codFolha"), codFolha),
                        cb.equal(root.get("codUg"), codUg));

        // Returns the first match, or null when there is none.
        List<VwFolhaPagamentoServidor> lista = super.getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

}
