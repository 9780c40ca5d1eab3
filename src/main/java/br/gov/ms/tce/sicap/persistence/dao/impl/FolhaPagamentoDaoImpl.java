/*
 * Reads FolhaPagamento entities with Criteria queries, each built after createCriteria() and run
 * through the inherited result helpers. One looks a folha up by remessa code through an inner
 * join. Another filters by reference year and month within a UG taken from the joined servidor,
 * and the third filters by Remessa entity.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.FolhaPagamentoDao;
import br.gov.ms.tce.sicap.persistence.model.FolhaPagamento;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.Servidor;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class FolhaPagamentoDaoImpl extends AbstractJpaDAOImpl<FolhaPagamento> implements FolhaPagamentoDao {   
    
    @Override
    public FolhaPagamento getByRemessa(Integer codRemessa) {
        this.createCriteria();
        
        Join<FolhaPagamento, Remessa> re = this.root.join("remessa");
        
        List<Predicate> filtros = new ArrayList<>();
        filtros.add(this.cb.equal(re.get("cod"), codRemessa));
        this.query.select(this.root).where(filtros.toArray(new Predicate[filtros.size()]));
        
        // Only the first element is used; with no matching row, get(0) throws
        // IndexOutOfBoundsException.
        List<FolhaPagamento> lista =  this.getResultListMax(1);
        
        return lista.get(0);
    }

	@Override
	public List<FolhaPagamento> buscarFolhaPagamentoPorServidor(Integer anoReferencia, Integer mesReferencia, Integer codUg) {
		this.createCriteria();
		
		// The UG filter applies to the servidor rather than the folha, and the inner join drops
		// folhas that have no servidor.
		Join<FolhaPagamento, Servidor> joinServidor = this.root.join("servidor");
		
		this.query.select(this.root).where(this.cb.equal(this.root.get("anoReferencia"), anoReferencia), this.cb.equal(this.root.get("mesReferencia"), mesReferencia), this.cb.equal(joinServidor.get("codUg"),codUg));

        return this.getResultList();
	}

	@Override
	public List<FolhaPagamento> buscarFolhaPagamentoPorRemessa(Remessa remessa) {
		this.createCriteria();
		
		this.query.select(this.root).where(this.cb.equal(this.root.get("remessa"), remessa));
		
		return this.getResultList();
	}
}
