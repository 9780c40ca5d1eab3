/*
 * Reads the admission-registrant view with the JPA Criteria API inherited from AbstractJpaDAOImpl,
 * returning the rows for one vacancy entry of one contest within one management unit code.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwInscritoAdmissaoDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwInscritoAdmissao;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwInscritoAdmissaoDaoImpl extends AbstractJpaDAOImpl<VwInscritoAdmissao> implements VwInscritoAdmissaoDao {

    @Override
    public List<VwInscritoAdmissao> buscarCargoEspecificacaoPorCodCbo(Integer codUg, Integer codConcurso, Integer codConcursoVagas) {
        createCriteria();
        // The three equalities are ANDed, and distinct(true) makes the database return each
        // matching row only once.
        this.query.select(root)
                    .where(cb.equal(root.get("concursoVagasCod"), codConcursoVagas),
                            cb.equal(root.get("codUg"), codUg),
                            cb.equal(root.get("concursoCod"), codConcurso))
                    .distinct(true);

            return getResultList();
    }

}
