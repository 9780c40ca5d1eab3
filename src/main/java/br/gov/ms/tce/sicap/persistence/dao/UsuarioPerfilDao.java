/*
 * Persistence contract for UsuarioPerfil links between a UsuarioSicap and a Perfil, with lookups,
 * listings, persist and delete.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Perfil;
import br.gov.ms.tce.sicap.persistence.model.UsuarioPerfil;
import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;

import java.util.List;

/**
 * Interface DAO para a classe UsuarioPerfil
 *
 */
public interface UsuarioPerfilDao extends GenericDAO<UsuarioPerfil>{
	
	/**
	 * Overloaded with the Integer version below: this one takes entities and returns void, and the
	 * other takes ids and returns the link.
	 */
	public void getByCodUsuarioAndCodPerfil(UsuarioSicap usuarioSicap, Perfil perfil);
	
	/**
	 * Takes the user entity and returns its links as a list.
	 */
	public List<UsuarioPerfil> getAllSelecionadas(UsuarioSicap usuarioSicap);

	public void persist(UsuarioPerfil usuarioPerfil);
	
	public void delete(UsuarioPerfil usuarioPerfil);

	/**
	 * Lists every link for one profile id.
	 */
	public List<UsuarioPerfil> getAllUsersRelatedPerfil(Integer idPerfil);

	public UsuarioPerfil getByCodUsuarioAndCodPerfil(Integer idUsuario, Integer idPerfil);

}
