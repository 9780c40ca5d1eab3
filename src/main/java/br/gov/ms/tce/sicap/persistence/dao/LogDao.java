/*
 * Persistence contract for Log entries: adding a log, a filtered listing, a search by term, and a
 * single-record check by user and UG.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Log;

import java.util.List;
import java.util.Map;

public interface LogDao extends GenericDAO<Log> {

	public void adicionarNovoLog(Log log);

	public List<Log> list(Map<String, String> filtros);

	public List<Log> obterUnidadesGestoras(String term);

	public Log isRegistroJaEncontrado(Integer codUsuario, Integer codUg);

}
