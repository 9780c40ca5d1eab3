/*
 * Lists EnvioEmail entries with a Criteria query, adding an exact-match filter for nome and for
 * email whenever that key holds a non-empty value in the given map. With a null map or no usable
 * keys, the query has no predicates and returns every row.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.EnvioEmailDao;
import br.gov.ms.tce.sicap.persistence.model.EnvioEmail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class EnvioEmailDaoImpl extends AbstractJpaDAOImpl<EnvioEmail> implements EnvioEmailDao {
    @Override
    public List<EnvioEmail> listAll(Map<String, String> obj) {
        this.createCriteria();

        List<Predicate> filtros = new ArrayList<>();
        if (obj != null) {

            if (obj.get("nome") != null && !obj.get("nome").isEmpty()) {
                // Matching is exact equality, unlike the LIKE search used for nome in the
                // funcionário lookup.
                filtros.add(cb.equal(this.root.get("nome"), obj.get("nome")));
            }

            if (obj.get("email") != null && !obj.get("email").isEmpty()) {
                filtros.add(cb.equal(root.get("email"), obj.get("email")));
            }
        }

        this.query.select(this.root).where(filtros.toArray(new Predicate[filtros.size()]));

        return this.getResultList();
    }
}
