/*
 * Lists Importacao records for a paged screen and suggests UG names. listAll reads a JSON
 * "formulario" parameter into filters, applies the requested sort, then fetches one page using the
 * "start" and "length" parameters. It returns that page together with the total match count. Every
 * method calls createCriteria before using the inherited cb, root and query.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoPesquisaAcompanhamentoImportacao;
import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.persistence.dao.AcompanharImportacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.servlet.http.HttpServletRequest;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class AcompanharImportacaoDaoImpl extends AbstractJpaDAOImpl<Importacao> implements AcompanharImportacaoDao {

	@Override
	public DtoRetornoGenericoPaginado<Importacao> listAll(HttpServletRequest request, String colunaParaOrdenar, String tipoOrdenacao) throws ParseException {
		
		createCriteria();		
		List<Predicate> filtros = new ArrayList<Predicate>();
				
		// With no formulario parameter, no filters are added and every import is listed.
		if(request.getParameter("formulario")!=null){
			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.serializeNulls();
			Gson gson = gsonBuilder.create();
		
			String jsonInString = request.getParameter("formulario");
			// An empty JSON object filters to imports made today from 00:00 on. Formatting and
			// then reparsing the current date drops the time, so 14:30 on a given day becomes
			// 00:00 of that day.
			if(jsonInString.equals("{}")){
					DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
					df.setLenient(false);
					Date dt = df.parse(df.format(new Date()));
					filtros.add(cb.greaterThanOrEqualTo(root.get("dthInclusao"), dt));
				
			}else{			
				// Each field is ignored when null. Situação, tipo and tipoEnvio are also ignored
				// when "0", and the remaining fields when empty. Numeric fields go through
				// Integer.parseInt, so non-numeric text throws NumberFormatException.
				DtoPesquisaAcompanhamentoImportacao dto = gson.fromJson(jsonInString, DtoPesquisaAcompanhamentoImportacao.class);
				if(dto.getSituacao()!=null){
					if(!dto.getSituacao().equals("0")){
						filtros.add(cb.equal(root.get("situacao"), Integer.parseInt(dto.getSituacao())));
					}			
				}
				
				if(dto.getTipoImportacao()!=null){
					if(!dto.getTipoImportacao().equals("0")){
						filtros.add(cb.equal(root.get("tipo"), Integer.parseInt(dto.getTipoImportacao())));
					}
				}	
				
				if(dto.getTipoEnvio()!=null){
					if(!dto.getTipoEnvio().equals("0")){
						filtros.add(cb.equal(root.get("tipoEnvio"), Integer.parseInt(dto.getTipoEnvio())));
					}	
				}
				
				if(dto.getCodImportacao()!=null){
					if(!dto.getCodImportacao().equals("")){
						filtros.add(cb.equal(root.get("cod"), Integer.parseInt(dto.getCodImportacao())));
					}	
				}
				
				if(dto.getNomeUnidadeGestora()!=null){
					if(!dto.getNomeUnidadeGestora().equals("")){
						// Wrapping the name in % gives a contains-match anywhere in nomeUg.
						filtros.add(cb.like(root.get("nomeUg"), "%" + dto.getNomeUnidadeGestora() + "%"));
					}					
				}
				
				if(dto.getDthInicio()!=null){
					if(!dto.getDthInicio().equals("")){
					// Because the format is non-lenient, a date such as 31/02/2020 throws
					// ParseException, and the exception leaves this method.
					DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
					df.setLenient(false);
					Date dt = df.parse(dto.getDthInicio());
					filtros.add(cb.greaterThanOrEqualTo(root.get("dthInclusao"), dt));
					}
				}
				
				if(dto.getDthFim()!=null){
					if(!dto.getDthFim().equals("")){
					DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
					df.setLenient(false);
					Date dt = df.parse(dto.getDthFim());
					// The end date is moved to the next day at 00:00 so records from anywhere in
					// the last day are included, and none of the next day.
					Calendar c = Calendar.getInstance();
				    c.setTime(dt);
				    c.add(Calendar.DATE, 1);
					filtros.add(cb.lessThan(root.get("dthInclusao"), c.getTime()));
					}
				}		
			}
		}
		
		// The match is case-sensitive. Any value other than "DESC" or "ASC" falls back to
		// descending nomeUg.
		if(tipoOrdenacao.equals("DESC")){
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.desc(root.get(colunaParaOrdenar)));
		}else if(tipoOrdenacao.equals("ASC")){
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.asc(root.get(colunaParaOrdenar)));
		}else{
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.desc(root.get("nomeUg")));
		
		}
		
		// Both parameters are required; a missing or non-numeric value makes Integer.parseInt
		// throw.
		Integer offset = Integer.parseInt(request.getParameter("start"));
		Integer limit  = Integer.parseInt(request.getParameter("length"));
		
		
		// The page is fetched first, then the same query runs again unpaged to get the total. For
		// example, 45 matches with start=40 and length=10 give 5 rows on the page and a total of
		// 45.
		List<Importacao> listaBanco = getResultListPagging(offset, limit); 
		Integer tamanhoLista = listaBanco.size();
		Integer tamanhoListaUg = getResultList().size();
		
		DtoRetornoGenericoPaginado<Importacao> inst = new DtoRetornoGenericoPaginado<Importacao>();

		inst.setLista(listaBanco);
		inst.setQtdRegistroPagina(tamanhoLista);
		inst.setQtdTotalDeRegistros(tamanhoListaUg);
		
		return inst;
		
	}

	/**
	 * Runs a distinct, ascending query over the non-null nomeUg values that contain ug anywhere.
	 */
	@Override
	public List<Importacao> buscarUnidadesGestoras(String ug) {
		createCriteria();		
		List<Predicate> filtros = new ArrayList<Predicate>();
		filtros.add(cb.isNotNull(root.get("nomeUg")));
		filtros.add(cb.like(root.get("nomeUg"), "%" + ug + "%"));
		query.select(root.get("nomeUg")).where(filtros.toArray(new Predicate[filtros.size()])).distinct(true).orderBy(cb.asc(root.get("nomeUg")));
		List<Importacao> imp = getResultList();
		return imp;
	}

}
