/*
 * Looks up Cargo entities with JPA Criteria queries built on the inherited cb, query and root
 * fields. Each method calls createCriteria() before adding fetches and predicates, then runs
 * getResultList(). Two lookups filter by UG and eagerly fetch cargoAtributos. The third builds its
 * filter by reflection from the non-null fields of an example Cargo, and keeps only rows with
 * codStatus 1 whose remessa has situacao 3.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.CargoDao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class CargoDaoImpl extends AbstractJpaDAOImpl<Cargo> implements CargoDao {

    @Override
    public Cargo buscarCargoPorCodCbo(String codCbo, Integer codUg) {
        this.createCriteria();
        // The INNER fetch join drops any Cargo that has no cargoAtributos row, so such a cargo is
        // never found here.
        this.root.fetch("cargoAtributos", JoinType.INNER);
        this.query.select(this.root).
                where(this.cb.equal(root.get("codStatus"), 1),
                		this.cb.equal(root.get("codCbo"), codCbo),
                        this.cb.equal(root.get("codUg"), codUg));
        List<Cargo> lista = this.getResultList();
        // Only the first row is used; when nothing matches, the result is null rather than an
        // exception.
        return lista.size() > 0 ? lista.get(0) : null;
    }

    @Override
    public List<Cargo> buscarCargoPorUg(Integer codUg) {
        this.createCriteria();
        this.root.fetch("cargoAtributos", JoinType.INNER);
        // distinct(true) collapses the repeated Cargo rows that the collection fetch yields, one
        // per attribute.
        this.query.select(this.root).distinct(true).
                where(this.cb.equal(root.get("codUg"), codUg));

        return this.getResultList();
    }

    @Override
    public List<Cargo> buscarCargos(Cargo cargo) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {

        this.createCriteria();
        // Casting the fetch to Join lets the same remessa join carry the situacao filter that is
        // added after the loop.
        Join<Cargo, Remessa> r = (Join<Cargo, Remessa>) this.root.fetch("remessa");

        Predicate where = this.cb.conjunction();
        // Each declared field name is used both as the bean property name and as the Criteria
        // attribute name, so the two must match.
        Field[] attributes = cargo.getClass().getDeclaredFields();

        for (Field field : attributes) {
            // serialVersionUID and null properties are skipped, so an all-null example adds
            // nothing and leaves only the two fixed filters below.
            if (!field.getName().equals("serialVersionUID") && PropertyUtils.getSimpleProperty(cargo, field.getName()) != null) {

                // Strings become substring matches: a value "ENF" adds LIKE '%ENF%' on that field,
                // and an empty string adds nothing.
                if (field.getType().equals(String.class)) {
                    String valor = PropertyUtils.getSimpleProperty(cargo, field.getName()).toString();
                    if (!valor.isEmpty()) {
                        where = this.cb.and(where, this.cb.like(root.get(field.getName()), "%" + valor + "%"));
                    }
                } else if (field.getType().equals(Integer.class)) {
                    // An Integer 0 counts as absent, so a default zero filters nothing; any other
                    // value must match exactly, as must values of every non-String, non-Integer
                    // type.
                    if (!PropertyUtils.getSimpleProperty(cargo, field.getName()).toString().equals("0")) {
                        where = this.cb.and(where, this.cb.equal(root.get(field.getName()), PropertyUtils.getSimpleProperty(cargo, field.getName())));
                    }
                } else {
                    where = this.cb.and(where, this.cb.equal(root.get(field.getName()), PropertyUtils.getSimpleProperty(cargo, field.getName())));
                }
            }
        }

        where = this.cb.and(where, this.cb.equal(r.get("situacao"), 3));
        where = this.cb.and(where, this.cb.equal(root.get("codStatus"), 1));

        // Results are ordered by descending cod.
        this.query.select(this.root)
                .where(where)
                .orderBy(this.cb.desc(root.get("cod")));

        return this.getResultList();
    }
}
