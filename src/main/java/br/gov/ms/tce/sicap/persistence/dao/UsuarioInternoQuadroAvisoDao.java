/*
 * Persistence contract for UsuarioInternoQuadroAviso records, with lookups by user, by user and
 * notice, or by notice, plus merge and persist.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.UsuarioInternoQuadroAviso;

public interface UsuarioInternoQuadroAvisoDao extends GenericDAO<UsuarioInternoQuadroAviso> {

	public UsuarioInternoQuadroAviso buscarUsuarioInternoQuadroAviso(Integer codUsuario);

	public void merge(UsuarioInternoQuadroAviso usuarioInternoQuadroAviso);

	public void persist(UsuarioInternoQuadroAviso usuarioInternoQuadroAviso);

	/**
	 * Takes the user code first and the notice code second; both are Integers, so a swapped order
	 * still compiles.
	 */
	public UsuarioInternoQuadroAviso searchByUserCodeAndWarningCode(Integer codUsuario, Integer codAviso);
	
	/**
	 * Returns a UsuarioInternoQuadroAviso, unlike the void method of the same name in
	 * QuadroAvisoUgDao.
	 */
	public UsuarioInternoQuadroAviso buscarEexcluirPeloCodDoAviso(Integer codAviso);
}
