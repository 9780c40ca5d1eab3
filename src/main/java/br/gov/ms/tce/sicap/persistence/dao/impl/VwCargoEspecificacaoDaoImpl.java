/*
 * Reads the VwCargoEspecificacao view by CBO code within one UG. It returns either all matching
 * rows or all but those of a given cargo. Each query calls createCriteria before its filters are
 * set.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwCargoEspecificacaoDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwCargoEspecificacao;

import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwCargoEspecificacaoDaoImpl extends AbstractJpaDAOImpl<VwCargoEspecificacao> implements VwCargoEspecificacaoDao {

    @Override
    public List<VwCargoEspecificacao> buscarCargoEspecificacaoPorCodCbo(
            String codCbo,
            Integer codUg
    ) {
        super.createCriteria();
        query.select(root)
                .where(cb.equal(root.get("codCbo"), codCbo),
                        cb.equal(root.get("codUg"), codUg));

        return super.getResultList();
    }

    @Override
    public List<VwCargoEspecificacao> buscarCargoEspecificacaoPorCodCboDiferenteCodCargoAtual(
            String codCbo,
            Integer codUg,
            Integer codCargo
    ) {
        super.createCriteria();
        // Excluding codCargo shows the other positions in the same UG that share the CBO. For
        // example, with codCargo 5 the result holds the rows of every other cargo with that code.
        query.select(root)
                .where(cb.notEqual(root.get("codCargo"), codCargo),
                        cb.equal(root.get("codCbo"), codCbo),
                        cb.equal(root.get("codUg"), codUg));

        return super.getResultList();
    }

}
