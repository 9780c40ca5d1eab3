package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.UsuarioInternoQuadroAviso;

public interface UsuarioInternoQuadroAvisoDao extends GenericDAO<UsuarioInternoQuadroAviso> {

	public UsuarioInternoQuadroAviso buscarUsuarioInternoQuadroAviso(Integer codUsuario);

	public void merge(UsuarioInternoQuadroAviso usuarioInternoQuadroAviso);

	public void persist(UsuarioInternoQuadroAviso usuarioInternoQuadroAviso);

	/**
	 * The notice code comes first and the user code second, the reverse of the order in the name.
	 */
	public UsuarioInternoQuadroAviso searchByUserCodeAndWarningCode(Integer codAviso, Integer codUsuario);
	
	/**
	 * Keyed by notice code only. Returns the UsuarioInternoQuadroAviso it found.
	 */
	public UsuarioInternoQuadroAviso buscarEexcluirPeloCodDoAviso(Integer codAviso);
}
