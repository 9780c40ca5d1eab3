/*
 * Queries and updates Importacao records with JPA criteria queries, many of them restricted to one
 * codUg. Two paginated searches turn map or request parameters into a list of predicates, apply an
 * ordering, read one page with getResultListPagging and then call getResultList on the same query
 * to count every match; one of them also maps each row into a ConsultaImportacaoDTO. Other lookups
 * filter by code, situation, type or intimation, some fetching the documentos association, and one
 * builds its filter by reflection over an example entity. Every method calls createCriteria before
 * using the shared query, root and cb fields.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.ConsultaImportacaoDTO;
import br.gov.ms.tce.sicap.dto.DtoConsultaImportacao;
import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.dto.RetornoGenericoPaginadoApiDTO;
import br.gov.ms.tce.sicap.persistence.dao.ImportacaoDao;
import br.gov.ms.tce.sicap.persistence.model.DocumentoSicap;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Intimacao;
import br.gov.ms.tce.sicap.util.TodasSituacoesConsultaImportacao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.servlet.http.HttpServletRequest;
import javax.transaction.Transactional;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class ImportacaoDaoImpl extends AbstractJpaDAOImpl<Importacao> implements ImportacaoDao {

	@Override
	public RetornoGenericoPaginadoApiDTO<ConsultaImportacaoDTO> getAllImportacaoByCodUg(Map<String, String> parameters)
			throws ParseException {

		createCriteria();

		final List<Predicate> filtros = new ArrayList<>();
		// unidadeGestora is always applied and must be present: a missing or non-numeric value
		// makes Integer.parseInt throw NumberFormatException.
		filtros.add(cb.equal(root.<Integer>get("codUg"), Integer.parseInt(parameters.get("unidadeGestora"))));

		// Each optional filter below is skipped when its key is absent or empty; a present value
		// must parse as an integer or NumberFormatException is thrown.
		if ((parameters.get("codImportacao") != null) && (!parameters.get("codImportacao").isEmpty())) {
			filtros.add(cb.equal(root.<Integer>get("cod"), Integer.parseInt(parameters.get("codImportacao"))));
		}

		if ((parameters.get("tipoEnvio") != null) && (!parameters.get("tipoEnvio").isEmpty())) {
			filtros.add(cb.equal(root.<Integer>get("tipoEnvio"), Integer.parseInt(parameters.get("tipoEnvio"))));
		}

		if ((parameters.get("tipoImportacao") != null) && (!parameters.get("tipoImportacao").isEmpty())) {
			filtros.add(cb.equal(root.<Integer>get("tipo"), Integer.parseInt(parameters.get("tipoImportacao"))));
		}

		if ((parameters.get("situacao") != null) && (!parameters.get("situacao").isEmpty())) {
			filtros.add(cb.equal(root.<Integer>get("situacao"), Integer.parseInt(parameters.get("situacao"))));
		}

		if ((parameters.get("codUsuarioInclusao") != null) && (!parameters.get("codUsuarioInclusao").isEmpty())) {
			filtros.add(cb.equal(root.<Integer>get("codUsuarioInclusao"),
					Integer.parseInt(parameters.get("codUsuarioInclusao"))));
		}

		if ((parameters.get("dataInicioVigencia") != null)
				&& (!parameters.get("dataInicioVigencia").equals(""))) {

			final DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
			// Non-lenient parsing rejects impossible days, such as day 31 of a 30-day month, with
			// ParseException instead of rolling them into the next month; the parsed start is
			// midnight, so greaterThanOrEqualTo keeps the whole first day.
			df.setLenient(false);
			final Date dt = df.parse(parameters.get("dataInicioVigencia"));

			filtros.add(cb.greaterThanOrEqualTo(root.<Date>get("dthInclusao"), dt));

		}
		if ((parameters.get("dataFimVigencia") != null)
				&& (!parameters.get("dataFimVigencia").equals(""))) {

			final DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
			df.setLenient(false);
			final Date dt = df.parse(parameters.get("dataFimVigencia"));

			// Moves the end limit one day forward so the whole end date is included
			final Calendar c = Calendar.getInstance();
			c.setTime(dt);
			// An end date parsed as midnight of day D becomes midnight of D+1, so a record stamped
			// late on D passes lessThan while one at midnight of D+1 does not.
			c.add(Calendar.DATE, 1);

			filtros.add(cb.lessThan(root.<Date>get("dthInclusao"), c.getTime()));

		}

		// Both keys must be present, because toUpperCase and toLowerCase on a null value throw
		// NullPointerException; upper-casing makes "desc" and "DESC" equivalent, and the column
		// name is lower-cased before root.get resolves it as an attribute.
		final String tipoOrdenacao = parameters.get("tipoOrdenacao").toUpperCase();
		final String ordenar = parameters.get("ordenarPor").toLowerCase();
		if (tipoOrdenacao.equals("DESC")) {
			this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
					.orderBy(cb.desc(root.get(ordenar)));
		} else if (tipoOrdenacao.equals("ASC")) {
			this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
					.orderBy(cb.asc(root.get(ordenar)));
		} else {
			// Any direction other than ASC or DESC falls back to descending cod order.
			this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
					.orderBy(cb.desc(root.get("cod")));
		}

		// offset and limit come from the map, select one page, and must both be numeric.
		final List<Importacao> listaBanco = getResultListPagging(Integer.parseInt(parameters.get("offset")),
				Integer.parseInt(parameters.get("limit")));

		final List<ConsultaImportacaoDTO> dto = new ArrayList<>();
		for (final Importacao item : listaBanco) {
			final ConsultaImportacaoDTO obj = new ConsultaImportacaoDTO();
			obj.setCodImportacao(item.getCod());
			obj.setCodTipoEnvio(item.getTipoEnvio());
			obj.setTipoEnvio(TodasSituacoesConsultaImportacao.retornaTipoEnvio(item.getTipoEnvio()));
			obj.setCodTipoImportacao(item.getTipo());
			obj.setTipoImportacao(TodasSituacoesConsultaImportacao.retornaTipoImportacaoConsulta(item.getTipo()));
			obj.setNomeResponsavelEnvio(item.getUsuarioNome());
			obj.setCodResponsavelEnvio(item.getCodUsuarioInclusao());

			// Formats dthInclusao as day/month/year text for the DTO's dataEnvio.
			final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
			final String dataFormatada = formato.format(item.getDthInclusao());
			obj.setDataEnvio(dataFormatada);
			obj.setCaminhoErro(item.getArquivoErro());
			obj.setCodSituacao(item.getSituacao());
			obj.setDescricaoSituacao(TodasSituacoesConsultaImportacao.retornaTipoSituacao(item.getSituacao()));
			dto.add(obj);
		}

		// totalPage receives the size of this page only, while totalGeral comes from getResultList
		// on the same filtered query, which is not given offset and limit. Example: 45 matches
		// with offset 40 and limit 20 give totalPage 5 and totalGeral 45.
		final Integer tamanhoLista = listaBanco.size();
		final Integer tamanhoListaUg = getResultList().size();

		final RetornoGenericoPaginadoApiDTO<ConsultaImportacaoDTO> inst = new RetornoGenericoPaginadoApiDTO<>();
		inst.setLista(dto);
		inst.setTotalPage(tamanhoLista);
		inst.setTotalGeral(tamanhoListaUg);

		return inst;

	}

	@Override
	public List<Importacao> buscarImportacao(Integer codUg) {
		createCriteria();
		this.query.select(root).where(cb.equal(root.get("codUg"), codUg));
		return getResultList();
	}

	@Override
	public List<Importacao> findAllByDocumento() {
		createCriteria();
		// The join serves only the codStatus filter, while fetch loads documentos along with each
		// result; distinct collapses the repeated Importacao rows that a join over several
		// documents can produce.
		final Join<Importacao, DocumentoSicap> join = root.join("documentos");
		root.fetch("documentos");
		// Keeps imports with situacao 1 that have at least one document with codStatus 1, in
		// ascending cod order.
		this.query.select(root).where(cb.equal(root.get("situacao"), 1), cb.equal(join.get("codStatus"), 1))
				.distinct(true).orderBy(cb.asc(root.get("cod")));
		return getResultList();
	}

	@Override
	public List<Importacao> buscarImportacaoPorSituacao(final Integer codSituacao) {
		createCriteria();
		this.query.select(root).where(cb.equal(root.get("situacao"), codSituacao)).distinct(true)
				.orderBy(cb.asc(root.get("cod")));
		// Passes 5 to getResultListMax; with ascending cod order the lowest-coded imports in this
		// situation come first.
		return getResultListMax(5);
	}

	@Override
	public List<Importacao> findAllByDocumento(final Integer maxResult) {
		createCriteria();
		// Same query as the no-argument findAllByDocumento, except that maxResult is handed to
		// getResultListMax.
		final Join<Importacao, DocumentoSicap> join = root.join("documentos");
		root.fetch("documentos");
		this.query.select(root).where(cb.equal(root.get("situacao"), 1), cb.equal(join.get("codStatus"), 1))
				.distinct(true).orderBy(cb.asc(root.get("cod")));
		return getResultListMax(maxResult);
	}

	@Override
	public List<Importacao> listarImportacoesParaGerarFicha() {
		createCriteria();
		this.query.select(root).where(cb.equal(root.get("tipo"), 2), cb.equal(root.get("situacao"), 7))
				.orderBy(cb.asc(root.get("cod")));
		return getResultList();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<Importacao> buscarImportacao(Importacao importacao)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {

		createCriteria();
		// Starting from an always-true conjunction means an example whose properties are all null
		// or zero adds nothing and returns all imports, highest cod first.
		Predicate where = cb.conjunction();

		// getDeclaredFields covers only fields declared on the runtime class itself, not inherited
		// ones, and each must have a readable getter or getSimpleProperty throws
		// NoSuchMethodException.
		Field[] attributes = importacao.getClass().getDeclaredFields();
		for (Field field : attributes) {
			if (!field.getName().equals("serialVersionUID")) {
				if (PropertyUtils.getSimpleProperty(importacao, field.getName()) != null) {
					// String values go into like without added wildcards, so they match exactly
					// unless the value itself holds % or _.
					if (field.getType().equals(String.class)) {
						where = cb.and(where,
								cb.like(root.<String>get(field.getName()),
										PropertyUtils.getSimpleProperty(importacao, field.getName()).toString()));
					} else if (field.getType().equals(Integer.class)) {
						// An Integer value of 0 is treated as unset and adds no filter, so zero
						// cannot be searched for.
						if (!PropertyUtils.getSimpleProperty(importacao, field.getName()).toString().equals("0")) {
							where = cb.and(where,
									cb.equal(root.get(field.getName()),
											PropertyUtils.getSimpleProperty(importacao, field.getName())));
						}
					} else if (field.getType().equals(Date.class)) {
						if (!PropertyUtils.getSimpleProperty(importacao, field.getName()).toString().equals("0")) {
							// Date fields match on the calendar day of the example's dthInclusao,
							// compared through the database year, month and day functions;
							// Calendar.MONTH counts from zero, hence the +1.
							Calendar dateCalendar = Calendar.getInstance();
							dateCalendar.setTime(importacao.getDthInclusao());
							Path<Date> dthInclusao = root.<Date>get("dthInclusao");

							where = cb.and(where,
									cb.and(cb.equal(cb.function("year", Integer.class, dthInclusao),
											dateCalendar.get(Calendar.YEAR)),
											cb.equal(cb.function("month", Integer.class, dthInclusao),
													dateCalendar.get(Calendar.MONTH) + 1),
											cb.equal(cb.function("day", Integer.class, dthInclusao),
													dateCalendar.get(Calendar.DATE))));
						}
					} else {
						where = cb.and(where,
								cb.equal(root.get(field.getName()),
										PropertyUtils.getSimpleProperty(importacao, field.getName())));
					}
				}
			}
		}

		this.query.select(root).where(where).orderBy(cb.desc(root.get("cod")));

		return getResultList();
	}

	@Override
	public List<Importacao> buscarResponsavelImportacao(Integer codUg) {
		createCriteria();
		// distinct applies to whole Importacao rows of this codUg, so each import appears once.
		this.query.select(root).where(cb.equal(root.get("codUg"), codUg)).distinct(true);

		return getResultList();
	}

	@Override
	public Importacao buscarImortacaoPorCod(Integer cod, Integer codUg) {
		createCriteria();
		// The inner fetch also filters: an import with no documents yields an empty list, and the
		// method returns null even when cod and codUg match.
		root.fetch("documentos", JoinType.INNER);
		this.query.select(root).where(cb.equal(root.get("cod"), cod), cb.equal(root.get("codUg"), codUg));
		final List<Importacao> lista = getResultList();
		return lista.size() > 0 ? lista.get(0) : null;
	}
	
	@Override
	public Importacao buscarImportacaoPorCod(Integer cod) {
        createCriteria();
        this.query.select(root).where(cb.equal(root.get("cod"), cod));
        final List<Importacao> lista = getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }
	
	@Override
	public Importacao retornaImportacaoPeloCod(Integer cod, Integer codUg) {
		createCriteria();
		this.query.select(root).where(cb.equal(root.get("cod"), cod), cb.equal(root.get("codUg"), codUg));
		// Unlike buscarImportacaoPorCod, no match throws IndexOutOfBoundsException from get(0)
		// rather than returning null.
		return getResultList().get(0);
	}

	@Override
	public Importacao buscarImportacaoPorCodIntimacao(Integer codIntimacao) {
        createCriteria();
        // Compares the intimacao attribute directly with the integer code and returns the first
        // match, or null when there is none.
        this.query.select(root).where(cb.equal(root.get("intimacao"), codIntimacao));
        final List<Importacao> lista = getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

	@Override
	public Importacao buscarImportacaoPorIntimacao(Intimacao intimacao, Integer codUg) {
		createCriteria();
		// Same inner fetch of documentos as buscarImortacaoPorCod, so only imports with at least
		// one document are found for this intimation within codUg.
		root.fetch("documentos", JoinType.INNER);
		this.query.select(root).where(cb.equal(root.get("intimacao"), intimacao), cb.equal(root.get("codUg"), codUg));
		final List<Importacao> lista = getResultList();
		return lista.size() > 0 ? lista.get(0) : null;
	}

	@Override
	public void merge(Importacao importacao) {
		createCriteria();
		super.merge(importacao);

	}

	@Override
	public DtoRetornoGenericoPaginado<Importacao> listImportacaoPaginado(final HttpServletRequest request,
			final Integer codUg, final String colunaParaOrdenar, final String tipoOrdenacao) throws ParseException {

		createCriteria();

		DtoConsultaImportacao dto;
		List<Predicate> filtros = new ArrayList<>();

		// Filters come from JSON in the "formulario" request parameter, read by Gson into
		// DtoConsultaImportacao; without it only the codUg filter applies.
		if (request.getParameter("formulario") != null && !request.getParameter("formulario").isEmpty()) {

			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.serializeNulls();
			Gson gson = gsonBuilder.create();

			String jsonInString = request.getParameter("formulario");
			dto = gson.fromJson(jsonInString, DtoConsultaImportacao.class);

			if ((dto.getCod() != null) && (!dto.getCod().equals(""))) {
				filtros.add(cb.equal(root.<Integer>get("cod"), Integer.parseInt(dto.getCod())));
			}

			// Here "0" marks an unselected option for tipoEnvio, tipo, situacao and
			// codUsuarioInclusao, while cod and the dates use the empty string; any other
			// non-numeric value makes parseInt throw.
			if ((dto.getTipoEnvio() != null) && (!dto.getTipoEnvio().equals("0"))) {
				filtros.add(
						cb.equal(root.<Integer>get("tipoEnvio"), Integer.parseInt(dto.getTipoEnvio())));
			}

			if ((dto.getTipo() != null) && (!dto.getTipo().equals("0"))) {
				filtros.add(cb.equal(root.<Integer>get("tipo"), Integer.parseInt(dto.getTipo())));
			}

			if ((dto.getSituacao() != null) && (!dto.getSituacao().equals("0"))) {
				filtros.add(cb.equal(root.<Integer>get("situacao"), Integer.parseInt(dto.getSituacao())));
			}

			if ((dto.getCodUsuarioInclusao() != null) && (!dto.getCodUsuarioInclusao().equals("0"))) {
				filtros.add(cb.equal(root.<Integer>get("codUsuarioInclusao"),
						Integer.parseInt(dto.getCodUsuarioInclusao())));
			}

			if ((dto.getDthInicio() != null) && (!dto.getDthInicio().equals(""))) {

				DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				df.setLenient(false);
				Date dt = df.parse(dto.getDthInicio());

				filtros.add(cb.greaterThanOrEqualTo(root.<Date>get("dthInclusao"), dt));

			}

			if ((dto.getDthFim() != null) && (!dto.getDthFim().equals(""))) {

				// Uses the same non-lenient day/month/year parsing and one-day extension as
				// getAllImportacaoByCodUg, so the whole end day is included.
				DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				df.setLenient(false);
				Date dt = df.parse(dto.getDthFim());

				Calendar c = Calendar.getInstance();
				c.setTime(dt);
				c.add(Calendar.DATE, 1);

				filtros.add(cb.lessThan(root.<Date>get("dthInclusao"), c.getTime()));

			}
		}

		// codUg is added outside the formulario branch, so every search stays within the given
		// unit.
		filtros.add(cb.equal(root.<Integer>get("codUg"), codUg));

		// Unlike getAllImportacaoByCodUg, the direction is compared case-sensitively, so "desc"
		// falls through to the cod-descending default, and colunaParaOrdenar is used unchanged.
		if (tipoOrdenacao.equals("DESC")) {
			this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
					.orderBy(cb.desc(root.get(colunaParaOrdenar)));
		} else if (tipoOrdenacao.equals("ASC")) {
			this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
					.orderBy(cb.asc(root.get(colunaParaOrdenar)));
		} else {
			this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
					.orderBy(cb.desc(root.get("cod")));
		}

		// "start" and "length" must be numeric request parameters, or parseInt throws
		// NumberFormatException.
		Integer offset = Integer.parseInt(request.getParameter("start"));
		Integer limit = Integer.parseInt(request.getParameter("length"));

		final List<Importacao> listaBanco = getResultListPagging(offset, limit);
		final Integer tamanhoLista = listaBanco.size();
		// qtdTotalDeRegistros comes from getResultList on the same filtered query without start
		// and length, giving the count across all pages.
		final Integer tamanhoListaUg = getResultList().size();

		final DtoRetornoGenericoPaginado<Importacao> inst = new DtoRetornoGenericoPaginado<>();
		inst.setLista(listaBanco);
		inst.setQtdRegistroPagina(tamanhoLista);
		inst.setQtdTotalDeRegistros(tamanhoListaUg);
		return inst;
	}

}
