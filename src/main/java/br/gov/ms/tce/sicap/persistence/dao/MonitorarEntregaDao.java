/*
 * DAO contract over the VwAcompanhaUltimosEnvios view, offering a term search and two listings,
 * one paged and one unpaged, driven by the HTTP request.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.persistence.model.views.VwAcompanhaUltimosEnvios;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface MonitorarEntregaDao extends GenericDAO<VwAcompanhaUltimosEnvios> {

	List<VwAcompanhaUltimosEnvios> listaUgs(String term);

	/**
	 * Returns a paginated DTO and declares UnsupportedEncodingException, so callers must handle
	 * it; the sort column and direction arrive as Strings.
	 */
	DtoRetornoGenericoPaginado<VwAcompanhaUltimosEnvios> listAll(HttpServletRequest request, String colunaParaOrdenar,
			String tipoOrdenacao) throws UnsupportedEncodingException;

	/**
	 * Takes the same request as listAll, but returns a plain list with no paging wrapper and no
	 * checked exception.
	 */
	List<VwAcompanhaUltimosEnvios> listAllNoPaginate(HttpServletRequest request);

}
