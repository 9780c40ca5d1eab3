/*
 * Queries the intimations of one management unit (codUg) that are still open, meaning their
 * situation equals a fixed constant and their due date is no earlier than getDate().
 * listRetificacao also narrows the query by example, using every non-null property declared on the
 * given Intimacao. listIntimacaoAprovado applies only the fixed conditions. Both methods call
 * createCriteria first, then build on the inherited cb, root and query fields before getResultList
 * runs the statement.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.IntimacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Intimacao;
import br.gov.ms.tce.sicap.util.SituacaoIntimacao;
import br.gov.ms.tce.sicap.util.constante.Constantes;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class IntimacaoDaoImpl extends AbstractJpaDAOImpl<Intimacao> implements IntimacaoDao {

	@Override
	public List<Intimacao> listRetificacao(Integer codUg, Intimacao intimacao)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {

		createCriteria();

        // Starts from an always-true conjunction so each matching property can be ANDed on; with
        // no property set, only the fixed conditions below apply.
        Predicate where = cb.conjunction();

        // Monta o filtro a partir dos atributos preenchidos da intimação
        Field[] attributes = intimacao.getClass().getDeclaredFields();
        // getDeclaredFields sees only fields declared on Intimacao itself, and each needs a
        // readable getter of the same name, otherwise PropertyUtils throws NoSuchMethodException.
        for (Field field : attributes) {

            if (field.getName().equals("serialVersionUID")) {
                continue;
            }

            if (PropertyUtils.getSimpleProperty(intimacao, field.getName()) != null) {

                // Strings go into like unchanged, so they match exactly unless the caller includes
                // wildcards such as %.
                if (field.getType().equals(String.class)) {

                    where = cb.and(where, cb.like(root.get(field.getName()),
                    		 PropertyUtils.getSimpleProperty(intimacao, field.getName()).toString()));

                } else if (field.getType().equals(Integer.class)) {

                    if (!PropertyUtils.getSimpleProperty(intimacao, field.getName()).toString().equals("0")) {

                        where = cb.and(where, cb.equal(root.get(field.getName()), PropertyUtils.getSimpleProperty(intimacao, field.getName())));

                    }

                } else if (field.getType().equals(Date.class)) {

                    if (!PropertyUtils.getSimpleProperty(intimacao, field.getName()).toString().equals("0")) {

                        Calendar dateCalendar = Calendar.getInstance();
                        dateCalendar.setTime((Date) PropertyUtils.getSimpleProperty(intimacao, field.getName()));

                        Path<Date> dthInclusao = root.<Date>get(field.getName());

                        // Compares the calendar day only and ignores the time: Calendar months
                        // start at zero, so a March value gives MONTH 2 and is sent as 3.
                        Predicate d2 = cb.and(
                                cb.equal(cb.function("year", Integer.class, dthInclusao), dateCalendar.get(Calendar.YEAR)),
                                cb.equal(cb.function("month", Integer.class, dthInclusao), dateCalendar.get(Calendar.MONTH) + 1),
                                cb.equal(cb.function("day", Integer.class, dthInclusao), dateCalendar.get(Calendar.DAY_OF_MONTH)));

                        where = cb.and(where, d2);

                    }

                } else {

                    where = cb.and(where, cb.equal(root.get(field.getName()), PropertyUtils.getSimpleProperty(intimacao, field.getName())));

                }
            }
        }

        where = cb.and(where,
        		cb.equal(root.get("situacao"), SituacaoIntimacao.APROVADA.getCod()),
        		cb.greaterThanOrEqualTo(root.get("dataVencimento"), getDate()));

        // The codUg equality is ANDed with the built predicate, and the highest cod comes first.
        this.query.select(root).where(where, cb.equal(root.get("codUg"), codUg)).orderBy(cb.desc(root.get("cod")));

		return getResultList();
	}

	@Override
	public List<Intimacao> listIntimacaoAprovado(Integer codUg) {

		createCriteria();
		this.query.select(root).where(cb.equal(root.get("codUg"), codUg), cb.equal(root.get("situacao"), Constantes.SITUACAO_RETIFICACAO),
				cb.greaterThanOrEqualTo(root.get("dataVencimento"), getDate()));

		return getResultList();
	}

	/**
	 * Returns the current instant minus one day and keeps the time of day: called at 15:00 on the
	 * 10th, it gives 15:00 on the 9th.
	 */
	public Date getDate() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -1);
		return c.getTime();
	}
}
