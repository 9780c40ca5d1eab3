/*
 * Fetches rows of a responsáveis view, either for one management unit code or for any code in a
 * list. Both overloads prepare the inherited criteria state with createCriteria before
 * getResultList runs the query.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwResponsavelCjurDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwResponsaveisCjur;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwResponsavelCjurDaoImpl extends AbstractJpaDAOImpl<VwResponsaveisCjur> implements VwResponsavelCjurDao {
    
	@Override
    public List<VwResponsaveisCjur> buscarResponsaveisPeloCodDaUg(Integer codUg) {
            this.createCriteria();
            List<Predicate> filtros = new ArrayList<Predicate>();
            
            filtros.add(cb.equal(root.get("codUg"), codUg));
            
            this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
            return this.getResultList();
    }
	
	@Override
    public List<VwResponsaveisCjur> buscarResponsaveisPeloCodDaUg(List<Integer> listaDeUgs) {
            this.createCriteria();
            List<Predicate> filtros = new ArrayList<Predicate>();

            // IN over the list: with [3, 7] the result holds the rows of unit 3 and unit 7
            // together, in whatever order the database returns them.
            filtros.add(root.get("codUg").in(listaDeUgs));

            this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
            return this.getResultList();
    }
}
