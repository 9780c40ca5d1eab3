package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.PerfilAcaoPerfil;

/**
 * Interface responsável pela camada de persistência de PerfilAcaoPerfil.
 */
public interface PerfilAcaoPerfilDao extends GenericDAO<PerfilAcaoPerfil>{
	
	/**
	 * Sobrescrita do método persist
	 * @param perfilAcaoPerfil
	 */
	public void persist(PerfilAcaoPerfil perfilAcaoPerfil);

	/**
	 * Declared void, so the caller receives no value from it.
	 */
	public void getPermissaoPerfil(Integer codPerfil, Integer codPermissao);

	/**
	 * Looks up the profile-action link by action code and profile code.
	 */
	public PerfilAcaoPerfil procurarPermissaoPerfil(Integer codPermissao, Integer codPerfil);
	
}
