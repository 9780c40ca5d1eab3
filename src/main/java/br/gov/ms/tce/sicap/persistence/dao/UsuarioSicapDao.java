/*
 * Persistence contract for UsuarioSicap users, with lookups by login and password, by name, by id
 * or by search term, plus a listing of all users.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;

import java.util.List;

public interface UsuarioSicapDao extends GenericDAO<UsuarioSicap>{
	
	public UsuarioSicap getByLogin(String login, String senha);
	
	/**
	 * Takes the same login and password parameters as getByLogin and has the same return type.
	 */
	public UsuarioSicap bucarUsuarioSicap(String login, String senha);
	
	public List<UsuarioSicap> buscarTodosUsuarios();
	
	public UsuarioSicap buscarUsuarioPeloNome(String nome);
	
	public UsuarioSicap getById(Integer id);

	/**
	 * A search term yields a list, while the name lookup above yields one user.
	 */
	public List<UsuarioSicap> getUserSicap(String term);
}
