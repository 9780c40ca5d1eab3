/*
 * Persists and queries JustificativaNaoEnvioFebraban records. listAll turns a map of optional text
 * filters into Criteria predicates over the record, its requester and its requesting unit. Each
 * lookup method returns the first row matching a unit or code, or null; since no ordering is set,
 * that row is simply the first in database order.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.JustificativaNaoEnvioFebrabanDao;
import br.gov.ms.tce.sicap.persistence.model.JustificativaNaoEnvioFebraban;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class JustificativaNaoEnvioFebrabanDaoImpl extends AbstractJpaDAOImpl<JustificativaNaoEnvioFebraban> implements JustificativaNaoEnvioFebrabanDao {

	@Override
	public List<JustificativaNaoEnvioFebraban> listAll(Map <String, String> obj) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();

		// The requester is fetched with a left join, so records without one still appear. The unit
		// fetch is an inner join and drops records without a unit. The casts let get be called on
		// the fetched paths.
		Join<JustificativaNaoEnvioFebraban, VwPessoa> sol = (Join) root.fetch("solicitante", JoinType.LEFT);
		Join<JustificativaNaoEnvioFebraban, VwPessoa> ug = (Join) root.fetch("ugSolicitante");

		// With a null map no predicate is added and every record is returned.
		if (obj != null) {
			if (obj.get("codJustificativa") != null && !obj.get("codJustificativa").isEmpty()) {
				filtros.add(cb.equal(root.get("cod"), obj.get("codJustificativa")));
			}
			// An absent or empty codStatus defaults to situation 1, while the value 0 adds no
			// situation filter, so all situations match.
			if (obj.get("codStatus") != null && !obj.get("codStatus").isEmpty()) {
				if (obj.get("codStatus").equals("0")) {
					filtros.remove(cb.equal(root.get("situacao"), 1));
				} else {
					filtros.add(cb.equal(root.get("situacao"), obj.get("codStatus")));
				}
			} else {
				filtros.add(cb.equal(root.get("situacao"), 1));
			}

			if (obj.get("nomeUg") != null && !obj.get("nomeUg").isEmpty()) {
				filtros.add(cb.like(ug.get("nome"), "%" + obj.get("nomeUg") + "%"));
			}
			if (obj.get("nomeUsuario") != null && !obj.get("nomeUsuario").isEmpty()) {
				filtros.add(cb.like(sol.get("nome"), "%" + obj.get("nomeUsuario") + "%"));
			}

			// Filtro de dataInicioVigencia
			if (obj.get("dataInicioVigencia") != null && !obj.get("dataInicioVigencia").isEmpty()) {
				// Dates are expected as dd/MM/yyyy, and any other shape throws
				// NumberFormatException or ArrayIndexOutOfBoundsException. The start bound is
				// midnight of that day, inclusive.
				String[] data = obj.get("dataInicioVigencia").split("/");
				int dia = Integer.parseInt(data[0]);
				int mes = Integer.parseInt(data[1]);
				int ano = Integer.parseInt(data[2]);

				filtros.add(cb.greaterThanOrEqualTo(root.<Date>get("dataInclusao"), new GregorianCalendar(ano, mes - 1, dia).getTime()));

			}
			// Filtros dataFimVigencia
			if (obj.get("dataFimVigencia") != null && !obj.get("dataFimVigencia").isEmpty()) {
				String[] data = obj.get("dataFimVigencia").split("/");

				int dia = Integer.parseInt(data[0]);
				int mes = Integer.parseInt(data[1]);
				int ano = Integer.parseInt(data[2]);

				// Midnight of the following day, taken as an exclusive bound, keeps the whole end
				// day. The lenient calendar rolls day 32 of month 12 over into the first day of
				// the next year.
				filtros.add(cb.lessThan(root.<Date>get("dataInclusao"), new GregorianCalendar(ano, mes - 1, dia + 1).getTime()));
			}

		}
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		return getResultList();
	}

	@Override
	public boolean inserirSolicitacaoDeDesobrigacaoFebraban(JustificativaNaoEnvioFebraban obj) {
		super.persist(obj);
		// Always returns true; a failing persist surfaces as an exception instead.
		return true;
	}

	@Override
	public JustificativaNaoEnvioFebraban getRegistroValidado(Integer codUg) {
		createCriteria();
		this.query.select(root).where(
				cb.equal(root.get("codUg"), codUg), 
				cb.equal(root.get("situacao"), 3));
		if(getResultList().size()>0) return getResultList().get(0);
		return null;
	}

	@Override
	public JustificativaNaoEnvioFebraban verificarSeExisteRegistro(Integer codUg) {
		createCriteria();
		// Situations 1 or 3 count as an existing record.
		this.query.select(root).where(
				cb.equal(root.get("codUg"), codUg),
				cb.and(root.get("situacao").in(1,3))
				);	
		if(getResultList().size()>0) return getResultList().get(0);
		return null;
	}

	@Override
	public JustificativaNaoEnvioFebraban buscarRegistro(Integer cod) {
		createCriteria();
		this.query.select(root).where(cb.equal(root.get("cod"), cod));
		if(getResultList().size()>0) return getResultList().get(0);
		return null;
	}

	@Override
	public void merge(JustificativaNaoEnvioFebraban obj) {
		super.merge(obj);
	}



}
