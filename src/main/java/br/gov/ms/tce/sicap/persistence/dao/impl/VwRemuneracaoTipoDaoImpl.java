/*
 * Lists the remuneration types of one payroll code from a view, sorted ascending by the descontar
 * column. It uses the inherited criteria state that createCriteria prepares, and getResultList
 * runs the query.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwRemuneracaoTipoDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwRemuneracaoTipo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwRemuneracaoTipoDaoImpl extends AbstractJpaDAOImpl<VwRemuneracaoTipo> implements VwRemuneracaoTipoDao {
    @Override
    public List<VwRemuneracaoTipo> buscarRemuneracaoTipoPorCodFolha(Integer codFolha) {
        createCriteria();
        this.query.select(root)
                    .where(cb.equal(root.get("codFolha"), codFolha))
                    .orderBy(cb.asc(root.get("descontar")));
        return getResultList();
    }
  
}
