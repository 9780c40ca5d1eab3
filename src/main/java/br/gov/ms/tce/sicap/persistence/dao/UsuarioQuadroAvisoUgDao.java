/*
 * Persistence contract for UsuarioQuadroAvisoUg reading records, with lookups by user, by user and
 * UG, by notice, or by three keys, plus persist and merge.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.UsuarioQuadroAvisoUg;

import java.util.List;

public interface UsuarioQuadroAvisoUgDao extends GenericDAO<UsuarioQuadroAvisoUg> {

	public List<UsuarioQuadroAvisoUg> listaDeAvisosLidoPeloUsuario(Integer codUsuario);

	/**
	 * The user code comes before the UG code here.
	 */
	public UsuarioQuadroAvisoUg buscarUsuarioQuadroAvisoUg(Integer codUsuario, Integer codUg);
	
	/**
	 * Takes only the notice code and returns a single object.
	 */
	public UsuarioQuadroAvisoUg buscarEexcluirPeloCodDoAviso(Integer codAviso);

	/**
	 * Returns every row for one notice code as a list.
	 */
	public List<UsuarioQuadroAvisoUg> buscarLeitoresDoAviso(Integer codAviso);

	public void persist(UsuarioQuadroAvisoUg usuarioQuadroAvisoUg);

	public void merge(UsuarioQuadroAvisoUg usuarioQuadroAvisoUg);

	/**
	 * The keys are user, notice-UG and UG codes, in that order; all three are Integers, so a
	 * mixed-up order still compiles.
	 */
	public UsuarioQuadroAvisoUg buscarObjetoParaSetarComoLido(Integer codUsuario, Integer codAvisoUg, Integer codUg);
		
}
