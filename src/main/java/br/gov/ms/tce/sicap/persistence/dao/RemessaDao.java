/*
 * Persistence contract for Remessa records and the widest of these DAOs. Lookups key on UG,
 * protocol, Importacao, TipoRemessa, SituacaoRemessa or vacancy code, and several take no argument
 * at all. Two methods take lists of codes for work in bulk, and getRemessa reads its input from an
 * HttpServletRequest rather than from typed parameters.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoConcursoVacanciaDadosModal;
import br.gov.ms.tce.sicap.dto.DtoListarRemessas;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.TipoRemessa;
import br.gov.ms.tce.sicap.util.SituacaoRemessa;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface RemessaDao extends GenericDAO<Remessa>{

	public List<Remessa> buscarRemesssaPorUg(Integer codUG);
	
	public Remessa buscarRemessaPorProtocolo(Integer protocolo);

	public List<Remessa> buscarRemessaPorImportacao(Importacao importacao);

	/**
	 * Adds a UG code to the Importacao argument taken by buscarRemessaPorImportacao.
	 */
	public List<Remessa> buscarRemessaPorCodImportacao(Importacao importacao, Integer codUg);
	
	/**
	 * This and the other methods without parameters take no filter from the caller and return
	 * lists.
	 */
	public List<Remessa> buscarRemessaNaoEnviado();
   
	public List<Remessa> buscarRemessaNulos();
	
	/**
	 * Returns DTO rows, keyed by import code, UG code and import type.
	 */
	public List<DtoListarRemessas> retornarRemessasPorCodImportacao(Integer codImportacao, Integer codUg, Integer tipoImportacao);
	
	public List<Remessa> buscarRemessaSemProtocoloReserva();
	
	/**
	 * Takes TipoRemessa first and the UG code second; the four-argument method below keeps that
	 * order and adds a reference year and number.
	 */
	public List<Remessa> buscarRemessaPorCodUgTipoRemeaa(TipoRemessa tipoRemessa, Integer codUg);
	
	/**
	 * Pairs an Importacao with a SituacaoRemessa value instead of a UG code.
	 */
	public List<Remessa> buscarRemessaPorImportacaoSituacaoRemessa(Importacao importacao, SituacaoRemessa situacaoRemessa);

	/**
	 * This variant also filters by reference year as an Integer and reference number as a String.
	 */
	public List<Remessa> buscarRemessaPorCodUgTipoRemea(TipoRemessa tipoRemessa, Integer codUg,
			Integer anoReferencia, String numeroReferencia);

	public List<Remessa> buscarRemessaParaGerarFichaDeConcurso();

	/**
	 * Works on many remessas in one call from a list of codes and returns no result.
	 */
	public void localizarRemessaEAlterarSituacao(List<Integer> codigosRemessa);
	
	/**
	 * Takes remessa codes and returns the vacancy codes they refer to.
	 */
	public List<Integer> cancelarAsRemessasDeVacancias(List<Integer> listaDeRemessas);

	/**
	 * Both this method and localizarRemessaBaseadoNoCodVacancia key on a vacancy code; this one
	 * returns a DtoConcursoVacanciaDadosModal, and the other returns the Remessa entity.
	 */
	public DtoConcursoVacanciaDadosModal obterDadosRemessaBaseadoNoCodVacancia(Integer codVacancia);

	public Remessa localizarRemessaBaseadoNoCodVacancia(Integer codVacancia);
	
	/**
	 * Takes the whole HttpServletRequest, so its key comes from request data rather than from a
	 * typed argument.
	 */
	public Remessa getRemessa(HttpServletRequest request);

}
