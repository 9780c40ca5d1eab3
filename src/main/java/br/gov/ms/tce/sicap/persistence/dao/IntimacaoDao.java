/*
 * Persistence contract for Intimacao entities that adds two list queries, keyed by a UG code, to
 * the inherited GenericDAO operations.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Intimacao;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface IntimacaoDao extends GenericDAO<Intimacao> {

	/**
	 * Callers must handle three checked reflection exceptions here, which listIntimacaoAprovado
	 * does not declare.
	 */
	public List<Intimacao> listRetificacao(Integer codUg, Intimacao intimacao) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;
	public List<Intimacao> listIntimacaoAprovado(Integer codUG);
}
