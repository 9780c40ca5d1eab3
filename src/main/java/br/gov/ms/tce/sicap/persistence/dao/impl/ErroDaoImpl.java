/*
 * Returns the Erro rows recorded for a given Importacao, using a single Criteria query built after
 * createCriteria() and filtered on the importacao association.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.ErroDao;
import br.gov.ms.tce.sicap.persistence.model.Erro;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class ErroDaoImpl extends AbstractJpaDAOImpl<Erro> implements ErroDao {

    @Override
    public List<Erro> buscarErroPorImportacao(Importacao importacao) {
        this.createCriteria();
        this.query.select(this.root).where(this.cb.equal(this.root.get("importacao"), importacao));

        return this.getResultList();
    }
}
