/*
 * Builds JPA criteria queries over the VwAcompanhaUltimosEnvios view, which holds what each
 * managing unit last sent. listAll and listAllNoPaginate apply the same filters, read as JSON from
 * a request parameter: a substring match on the unit name, plus one test per document type against
 * the text "Nunca enviado". listAll adds client-chosen sorting and paging. listAllNoPaginate
 * returns every match, sorted by unit name descending. listaUgs looks up distinct unit names that
 * contain a given text. Each method calls createCriteria first and then builds on the inherited
 * cb, root and query fields.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.persistence.dao.MonitorarEntregaDao;
import br.gov.ms.tce.sicap.persistence.model.DtoPesquisaUltimosEnvios;
import br.gov.ms.tce.sicap.persistence.model.views.VwAcompanhaUltimosEnvios;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class MonitorarEntregaDaoImpl extends AbstractJpaDAOImpl<VwAcompanhaUltimosEnvios> implements MonitorarEntregaDao{

	/**
	 * Returns one page of rows together with the total count. The start and length request
	 * parameters select the page, and formulario, when present, carries the filters as JSON.
	 */
	@Override
	public DtoRetornoGenericoPaginado<VwAcompanhaUltimosEnvios> listAll(HttpServletRequest request, String colunaParaOrdenar,
			String tipoOrdenacao)  throws UnsupportedEncodingException{

		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		// Without formulario no filter is added, so every row of the view qualifies.
		if(request.getParameter("formulario") != null){

			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.serializeNulls();
			Gson gson = gsonBuilder.create();
			String jsonInString = request.getParameter("formulario");
			DtoPesquisaUltimosEnvios dto = gson.fromJson(jsonInString, DtoPesquisaUltimosEnvios.class);

			// The unit name is wrapped in % on both sides, so it matches anywhere in the name; a %
			// or _ typed by the user also acts as a LIKE wildcard.
			if(dto.getNomeUnidadeGestora() != null &&
					!dto.getNomeUnidadeGestora().equals(""))
				filtros.add(cb.like(root.<String>get("nomeUnidadeGestora"), "%" + dto.getNomeUnidadeGestora() + "%"));

			// Each flag is a string, and only the exact text "true" turns its filter on; "TRUE",
			// "1" or an empty value leave it off. All predicates go to where together, so they
			// combine with AND: ticking plan and payroll keeps only units that never sent either.
			if(dto.getPlanoNuncaEnviado() != null &&
					dto.getPlanoNuncaEnviado().equals("true"))
				filtros.add(cb.equal(root.<String>get("ultimoPlanoEnviado"), "Nunca enviado"));
			
			if(dto.getConcursoNuncaEnviado() != null &&
					dto.getConcursoNuncaEnviado().equals("true"))
				filtros.add(cb.equal(root.<String>get("ultimoConcursoEnviado"), "Nunca enviado"));
			
			if(dto.getAdmissaoNuncaEnviada() != null &&
					dto.getAdmissaoNuncaEnviada().equals("true"))
				filtros.add(cb.equal(root.<String>get("ultimaAdmissaoEnviada"), "Nunca enviado"));
			
			if(dto.getFolhaNuncaEnviada() != null &&
					dto.getFolhaNuncaEnviada().equals("true"))
				filtros.add(cb.equal(root.<String>get("ultimaFolhaEnviada"), "Nunca enviado"));
			
			if(dto.getVacanciaNuncaEnviada() != null &&
					dto.getVacanciaNuncaEnviada().equals("true"))
				filtros.add(cb.equal(root.<String>get("ultimaVacanciaEnviada"), "Nunca enviado"));
			
			if(dto.getIntimacaoNuncaEnviada() != null &&
					dto.getIntimacaoNuncaEnviada().equals("true"))
				filtros.add(cb.equal(root.<String>get("ultimaRespostaIntimacaoEnviada"), "Nunca enviado"));
			
			
		}
		
		// The comparison is case-sensitive, and a null tipoOrdenacao throws NullPointerException.
		// Any value other than the exact "DESC" or "ASC", such as "desc", falls to the last
		// branch, which ignores colunaParaOrdenar and sorts by unit name descending.
		// colunaParaOrdenar must name an attribute of the view, because root.get resolves it by
		// name.
		if(tipoOrdenacao.equals("DESC"))
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.desc(root.get(colunaParaOrdenar)));
		else if(tipoOrdenacao.equals("ASC"))
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.asc(root.get(colunaParaOrdenar)));
		else
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.desc(root.get("nomeUnidadeGestora")));
		
		// Both parameters are required and must be numeric; a missing or non-numeric value makes
		// parseInt throw NumberFormatException.
		Integer offset = Integer.parseInt(request.getParameter("start"));
		Integer limit = Integer.parseInt(request.getParameter("length"));
		
		List<VwAcompanhaUltimosEnvios> listaBanco = getResultListPagging(offset, limit);
		Integer tamanhoLista = listaBanco.size();
		// The same filtered query is fetched again through getResultList to count all matches. For
		// example, if getResultListPagging returns 10 of 35 matches, qtdRegistroPagina is 10 and
		// qtdTotalDeRegistros is 35.
		Integer tamanhoListaUg = getResultList().size();
		
		DtoRetornoGenericoPaginado<VwAcompanhaUltimosEnvios> inst = new DtoRetornoGenericoPaginado<>();
		inst.setLista(listaBanco);
		inst.setQtdRegistroPagina(tamanhoLista);
		inst.setQtdTotalDeRegistros(tamanhoListaUg);
		
		return inst;
	}

	/**
	 * Applies the same filters as listAll to the JSON in the filtros parameter and returns every
	 * match, sorted by unit name descending. The parameter must be present: Gson turns a null
	 * string into a null dto, and the dto is then read without a check.
	 */
	@Override
	public List<VwAcompanhaUltimosEnvios> listAllNoPaginate(HttpServletRequest request) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.serializeNulls();
		Gson gson = gsonBuilder.create();
		String jsonInString = request.getParameter("filtros");
		DtoPesquisaUltimosEnvios dto = gson.fromJson(jsonInString, DtoPesquisaUltimosEnvios.class);

		createCriteria();

		List<Predicate> filtros = new ArrayList<Predicate>();

		if(dto.getNomeUnidadeGestora() != null &&
				!dto.getNomeUnidadeGestora().equals(""))
			filtros.add(cb.like(root.<String>get("nomeUnidadeGestora"), "%" + dto.getNomeUnidadeGestora() + "%"));

		if(dto.getPlanoNuncaEnviado() != null &&
				dto.getPlanoNuncaEnviado().equals("true"))
			filtros.add(cb.equal(root.<String>get("ultimoPlanoEnviado"), "Nunca enviado"));
		
		if(dto.getConcursoNuncaEnviado() != null &&
				dto.getConcursoNuncaEnviado().equals("true"))
			filtros.add(cb.equal(root.<String>get("ultimoConcursoEnviado"), "Nunca enviado"));
		
		if(dto.getAdmissaoNuncaEnviada() != null &&
				dto.getAdmissaoNuncaEnviada().equals("true"))
			filtros.add(cb.equal(root.<String>get("ultimaAdmissaoEnviada"), "Nunca enviado"));
		
		if(dto.getFolhaNuncaEnviada() != null &&
				dto.getFolhaNuncaEnviada().equals("true"))
			filtros.add(cb.equal(root.<String>get("ultimaFolhaEnviada"), "Nunca enviado"));
		
		if(dto.getVacanciaNuncaEnviada() != null &&
				dto.getVacanciaNuncaEnviada().equals("true"))
			filtros.add(cb.equal(root.<String>get("ultimaVacanciaEnviada"), "Nunca enviado"));
		
		if(dto.getIntimacaoNuncaEnviada() != null &&
				dto.getIntimacaoNuncaEnviada().equals("true"))
			filtros.add(cb.equal(root.<String>get("ultimaRespostaIntimacaoEnviada"), "Nunca enviado"));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.desc(root.get("nomeUnidadeGestora")));

		List<VwAcompanhaUltimosEnvios> lista = getResultList();

		return lista;
	}

	/**
	 * Returns the non-null unit names that contain ug, in ascending order; distinct over the
	 * single selected attribute collapses repeated names into one entry.
	 */
	@Override
	public List<VwAcompanhaUltimosEnvios> listaUgs(String ug) {
		createCriteria();

		List<Predicate> filtros = new ArrayList<Predicate>();

		filtros.add(cb.isNotNull(root.get("nomeUnidadeGestora")));
		
		// A null ug is concatenated as the text "null".
		filtros.add(cb.like(root.<String>get("nomeUnidadeGestora"), "%" + ug + "%"));

		query.select(root.get("nomeUnidadeGestora")).where(filtros.toArray(new Predicate[filtros.size()]))
			 .distinct(true)
			 .orderBy(cb.asc(root.get("nomeUnidadeGestora")));

		List<VwAcompanhaUltimosEnvios> lista = getResultList();

		return lista;
	}

}
