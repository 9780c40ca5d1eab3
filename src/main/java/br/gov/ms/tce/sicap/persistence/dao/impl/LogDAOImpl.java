/*
 * Records log entries and queries authentication logs, joining each log to its management unit
 * (ug) and user (userLog). list filters by day, user name and unit name. isRegistroJaEncontrado
 * checks whether a user already logged into a unit today, and obterUnidadesGestoras lists distinct
 * unit names for a search. Day filters compare the database's year, month and day of dataInclusao
 * against integers, so the time of day is ignored.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.LogDao;
import br.gov.ms.tce.sicap.persistence.model.Log;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class LogDAOImpl extends AbstractJpaDAOImpl<Log> implements LogDao {

	@Override
	public void adicionarNovoLog(Log obj) {
		createCriteria();
		// merge inserts a new entry or updates one with a matching identity.
		super.merge(obj);
	}

	@Override
	public List<Log> list(Map<String, String> dto) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();

		// These are inner joins, so logs lacking a unit or user never appear in the result.
		Join<Log, VwPessoa> ug = root.join("ug");
		Join<Log, VwPessoa> us = root.join("userLog");

		// dto must not be null. A non-empty map without dataInclusao applies no date filter, while
		// an empty map defaults to today.
		if (dto.size() != 0) {

			// Filtro pela dataInclusao
			if (dto.get("dataInclusao") != null && !dto.get("dataInclusao").isEmpty()) {
				// Parsed as dd/MM/yyyy; the month is already 1-based, so it matches the database
				// month without adjustment.
				String[] data = dto.get("dataInclusao").split("/");
				int dia = Integer.parseInt(data[0]);
				int mes = Integer.parseInt(data[1]);
				int ano = Integer.parseInt(data[2]);

				filtros.add(cb.equal(cb.function("year", Integer.class, root.get("dataInclusao")), ano));
				filtros.add(cb.equal(cb.function("month", Integer.class, root.get("dataInclusao")), mes));
				filtros.add(cb.equal(cb.function("day", Integer.class, root.get("dataInclusao")), dia));

			} else {
				filtros.removeAll(filtros);
			}
		} else {
			if (dto.get("dataInclusao") == null || dto.get("dataInclusao").isEmpty()) {
				// Formatting today as dd/MM/yyyy and splitting it yields the same day, month and
				// year fields the filter expects.
				DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				Calendar cal = Calendar.getInstance();
				String[] data = df.format(cal.getTime()).split("/");
				int dia = Integer.parseInt(data[0]);
				int mes = Integer.parseInt(data[1]);
				int ano = Integer.parseInt(data[2]);

				filtros.add(cb.equal(cb.function("year", Integer.class, root.get("dataInclusao")), ano));
				filtros.add(cb.equal(cb.function("month", Integer.class, root.get("dataInclusao")), mes));
				filtros.add(cb.equal(cb.function("day", Integer.class, root.get("dataInclusao")), dia));
			}

		}

		// Filtro pelo nome de Usuario e Nome da UnidadeGestora
		if (dto.get("nomeUsuario") != null && !dto.get("nomeUsuario").isEmpty()) {
			filtros.add(cb.like(us.get("nome"), "%" + dto.get("nomeUsuario") + "%"));
		}

		if (dto.get("nomeUnidadeGestora") != null && !dto.get("nomeUnidadeGestora").isEmpty()) {
			filtros.add(cb.like(ug.get("nome"), "%" + dto.get("nomeUnidadeGestora") + "%"));
		}

		// Filtra apenas os logs de autenticação
		filtros.add(cb.equal(root.get("isLogDeAutenticacao"), true));

		// The authentication-only condition is always among the ANDed predicates, so other logs
		// are never listed.
		this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		return getResultList();
	}

	@Override
	public Log isRegistroJaEncontrado(Integer codUsuario, Integer codUg) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();

		// These joins add no predicate, but as inner joins they exclude logs missing a unit or
		// user.
		root.join("ug");
		root.join("userLog");

		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Date date = new Date();

		String str = dateFormat.format(date);
		String[] data = str.split("/");

		int ano = Integer.parseInt(data[2]);
		int mes = Integer.parseInt(data[1]);
		int dia = Integer.parseInt(data[0]);

		filtros.add(cb.equal(cb.function("year", Integer.class, root.get("dataInclusao")), ano));
		filtros.add(cb.equal(cb.function("month", Integer.class, root.get("dataInclusao")), mes));
		filtros.add(cb.equal(cb.function("day", Integer.class, root.get("dataInclusao")), dia));
		filtros.add(cb.equal(root.get("codUsuario"), codUsuario));
		filtros.add(cb.equal(root.get("codUg"), codUg));
		filtros.add(cb.equal(root.get("isLogDeAutenticacao"), true));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		// Returns the first match in database order, or null when the user has no authentication
		// log for that unit today.
		if (getResultList().size() > 0) {
			return getResultList().get(0);
		} else {
			return null;
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Log> obterUnidadesGestoras(String nome) {
		createCriteria();

		List<Predicate> filtros = new ArrayList<Predicate>();

		Join<Log, VwPessoa> ug = root.join("ug");

		filtros.add(cb.isNotNull(ug.get("nome")));
		filtros.add(cb.like(ug.get("nome"), "%" + nome + "%"));

		// Selects only the unit names, deduplicated and sorted ascending; the isNotNull predicate
		// keeps rows without a name out.
		query.select(ug.get("nome")).where(filtros.toArray(new Predicate[filtros.size()])).distinct(true)
				.orderBy(cb.asc(ug.get("nome")));
		List<Log> lista = getResultList();

		return lista;
	}
}
