package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Perfil;

/**
 * Interface DAO para a classe Perfil
 *
 */
public interface PerfilDao extends GenericDAO<Perfil>{

	/**
	 * Looks up a Perfil by its code.
	 */
	public Perfil getObj(Integer codPerfil);
	
}
