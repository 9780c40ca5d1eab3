/*
 * Persistence contract for QuadroAviso notices: a filtered search, reader and UG lookups by notice
 * code, add, persist and merge, and a combined find-and-delete.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoLeitorPorAviso;
import br.gov.ms.tce.sicap.dto.DtoUgPorAviso;
import br.gov.ms.tce.sicap.persistence.model.QuadroAviso;

import java.util.List;
import java.util.Map;

public interface QuadroAvisoDao extends GenericDAO<QuadroAviso> {

	public List<QuadroAviso> buscarAvisos(Map<String, String> filtros);

	public List<DtoUgPorAviso> buscarNomeDasUnidadesGestorasPeloCodAviso(Integer codAviso);

	/**
	 * Internal and external readers come from separate methods that share the DtoLeitorPorAviso
	 * result type.
	 */
	public List<DtoLeitorPorAviso> buscarLeitoresDoAvisoInterno(Integer codAviso);

	public List<DtoLeitorPorAviso> buscarLeitoresDoAvisoExterno(Integer codAviso);

	/**
	 * Unlike persist, this returns a QuadroAviso to the caller.
	 */
	public QuadroAviso adicionarNovoAviso(QuadroAviso quadroAviso);
	
	public void persist(QuadroAviso quadroAviso);

	public QuadroAviso buscarEexcluirAvisoPorCod(Integer codAviso);

	public QuadroAviso obterDadosDoAvisoPeloCod(Integer codAviso);

	/**
	 * Its signature matches obterDadosDoAvisoPeloCod; both take the notice code and return one
	 * QuadroAviso.
	 */
	public QuadroAviso obterDadosDoAvisoPeloCodComJoin(Integer codAviso);
	
	public void merge(QuadroAviso quadroAviso);
	
}
