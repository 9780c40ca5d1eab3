/*
 * Searches Pessoa records by CPF and by name through a criteria query built on the inherited cb,
 * root and query fields.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.PessoaDao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class PessoaDaoImpl extends AbstractJpaDAOImpl<Pessoa> implements PessoaDao {

	/**
	 * Each non-empty argument adds one predicate, and the two combine with AND. When both
	 * arguments are null or empty, no predicate is added and every Pessoa is returned.
	 */
	@Override
	public List<Pessoa> buscarPessoaPorCPF(String cpf, String nome) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		if(cpf != null && !cpf.isEmpty())
			filtros.add(cb.equal(root.get("cpf"), cpf));
		
		// No wildcards are added to nome, so the caller must supply them: "Maria" matches only
		// that exact name, while "Maria%" matches any name that starts with it.
		if(nome != null && !nome.isEmpty())
			filtros.add(cb.like(root.get("nome"), nome));
		
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		
		return this.getResultList();
	}

}
