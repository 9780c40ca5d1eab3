/*
 * Looks up one person in a person view by name or by code, returning the first matching row or
 * null.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwPessoaDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwPessoaDaoImpl extends AbstractJpaDAOImpl<VwPessoa> implements VwPessoaDao {
	@Override
	public VwPessoa buscarPessoaPeloNome(String nome) {
		this.createCriteria();
		
		// Descending order on cod makes the highest code win when several people share the same
		// name.
		query.select(root).where(cb.equal(root.get("nome"), nome))
		.orderBy(cb.desc(root.get("cod")));
		
		// An empty result makes get(0) throw, which the catch turns into null; any other failure
		// while running the query also yields null.
		try {

			VwPessoa pessoaEncontrada = this.getResultList().get(0);
			
			return pessoaEncontrada;

		} catch (Exception e) {
			
			return null;
		}
	}
	
	
	@Override
	public VwPessoa buscarPessoaPeloCodigo(Integer cod) {
		this.createCriteria();
		
		query.select(root).where(cb.equal(root.get("cod"), cod))
		.orderBy(cb.desc(root.get("cod")));
		
		try {

			VwPessoa pessoaEncontrada = this.getResultList().get(0);
			
			return pessoaEncontrada;

		} catch (Exception e) {
			
			return null;
		}
	}
    
}
