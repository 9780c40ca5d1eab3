/*
 * Persistence contract for JustificativaNaoEnvioFebraban records: an insert that reports a
 * boolean, lookups by an Integer code, a merge, and a listing filtered through a map.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.JustificativaNaoEnvioFebraban;

import java.util.List;
import java.util.Map;

public interface JustificativaNaoEnvioFebrabanDao extends GenericDAO<JustificativaNaoEnvioFebraban>{
	
	/**
	 * The result of the insert comes back as a boolean, and the signature declares no checked
	 * exception.
	 */
	public boolean inserirSolicitacaoDeDesobrigacaoFebraban(JustificativaNaoEnvioFebraban objeto);
	public JustificativaNaoEnvioFebraban verificarSeExisteRegistro(Integer codUnidade);
	public JustificativaNaoEnvioFebraban buscarRegistro(Integer cod);
	public void merge(JustificativaNaoEnvioFebraban objeto);
	public JustificativaNaoEnvioFebraban getRegistroValidado(Integer codUg);
	/**
	 * Filters arrive as a String-to-String map; the method has no public keyword but is public,
	 * like every interface method.
	 */
	List<JustificativaNaoEnvioFebraban> listAll(Map<String, String> filtros);
}
