/*
 * Lists the VwFolhaPagamento view rows for one reference year and one UG, calling createCriteria
 * before filtering both fields by exact match.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwFolhaPagamentoDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwFolhaPagamento;

import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwFolhaPagamentoDaoImpl extends AbstractJpaDAOImpl<VwFolhaPagamento> implements VwFolhaPagamentoDao {

    @Override
    public List<VwFolhaPagamento> buscarFolhaPagamentoPorAnoCodUg(
            Integer anoReferencia,
            Integer codUg
    ) {
        super.createCriteria();
        // The two conditions are combined with AND, so rows for every month of that year are
        // returned.
        query.select(root)
                .where(cb.equal(root.get("anoReferencia"), anoReferencia),
                        cb.equal(root.get("codUg"), codUg));

        return super.getResultList();
    }

}
