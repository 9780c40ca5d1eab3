/*
 * Searches a process view with the JPA Criteria API inherited from AbstractJpaDAOImpl. Two methods
 * feed lookup lists by selecting the distinct, sorted values of one column that contain a typed
 * fragment. The third filters whole rows by a map of optional criteria. Each method first calls
 * createCriteria, then builds on the shared query, root and cb fields, and only then lets
 * getResultList run the query, so these steps must stay in that order.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwPesquisaDeProcessosDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwPesquisaDeProcessosEtce;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwPesquisaDeProcessosDaoImpl extends AbstractJpaDAOImpl<VwPesquisaDeProcessosEtce> implements VwPesquisaDeProcessosDao {

	
    @Override
    public List<VwPesquisaDeProcessosEtce> obterRelatores(String conselheiro) {

        createCriteria();
        List<Predicate> filtros = new ArrayList<Predicate>();
		List<VwPesquisaDeProcessosEtce> listaConselheiros;
		
		filtros.add(cb.isNotNull(root.get("conselheiro")));
        // The fragment is wrapped in % on both sides, so any value containing it matches; a null
        // argument becomes the literal text null inside the pattern.
        filtros.add(cb.like(root.get("conselheiro") , "%" + conselheiro + "%"));
        
       
		// Only the conselheiro column is selected, deduplicated and sorted ascending, so each
		// result holds one distinct value rather than a whole view row.
		this.query.select(root.get("conselheiro")).where(filtros.toArray(new Predicate[filtros.size()])).distinct(true).orderBy(cb.asc(root.get("conselheiro")));
		
        listaConselheiros = this.getResultList();

        return listaConselheiros;
    }
    
    /**
     * A key that is missing, null or empty adds no filter, and all added filters are ANDed. With no
     * filters the where clause is empty and the whole view is returned.
     */
    @Override
    public List<VwPesquisaDeProcessosEtce> buscarProcessosETCE(Map<String,String> processo) {

        createCriteria();
        List<Predicate> filtros = new ArrayList<Predicate>();
		List<VwPesquisaDeProcessosEtce> listaProcessos;
		
		if( processo.get("processo") != null && !processo.get("processo").isEmpty() ){
            filtros.add(cb.equal(root.get("codProcesso"), processo.get("processo")));
        }
		
		if(processo.get("codProtocolo") != null && !processo.get("codProtocolo").isEmpty() ){
            // One protocol code matches when it equals either codProtocoloRemessa or
            // codProtocoloMesaTrabalho, so a single input searches both columns.
            filtros.add(
                    cb.or(cb.equal(root.get("codProtocoloRemessa"), processo.get("codProtocolo")),
                          cb.or(cb.equal(root.get("codProtocoloMesaTrabalho"), processo.get("codProtocolo")))
                    ));
        }
		
		if(processo.get("relator") != null && !processo.get("relator").isEmpty() ){
            // Unlike the lookup in obterRelatores, the relator filter is an exact match, not a
            // substring match.
            filtros.add(cb.equal(root.get("conselheiro"), processo.get("relator"))); 
        }
		
		if(processo.get("codImportacao") != null && !processo.get("codImportacao").isEmpty() ){
            filtros.add(cb.equal(root.get("codImportacao"), processo.get("codImportacao"))); 
        }
		
		if(processo.get("codRemessa") != null && !processo.get("codRemessa").isEmpty() ){
            filtros.add(cb.equal(root.get("CodRemessa"), processo.get("codRemessa"))); 
        }
		
		if(processo.get("matricula") != null && !processo.get("matricula").isEmpty() ){
            filtros.add(cb.equal(root.get("matricula"), processo.get("matricula"))); 
        }
		
		if(processo.get("unidadeGestora") != null && !processo.get("unidadeGestora").isEmpty() ){
            // The unit filter is also exact and compares against the whole values that
            // buscarUnidadesGestoras lists.
            filtros.add(cb.equal(root.get("unidade_gestora"), processo.get("unidadeGestora"))); 
        }
		
       
		this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		
        listaProcessos = this.getResultList();

        return listaProcessos;
    }
    
    @Override
    public List<VwPesquisaDeProcessosEtce> buscarUnidadesGestoras(String ug) {

        createCriteria();
        List<Predicate> filtros = new ArrayList<Predicate>();
		List<VwPesquisaDeProcessosEtce> listaUg;
		
		filtros.add(cb.isNotNull(root.get("unidade_gestora")));
        // Uses the same fragment matching as obterRelatores, applied to the unit column.
        filtros.add(cb.like(root.get("unidade_gestora") , "%" + ug + "%"));
        
       
		this.query.select(root.get("unidade_gestora")).where(filtros.toArray(new Predicate[filtros.size()])).distinct(true).orderBy(cb.asc(root.get("unidade_gestora")));
		
        listaUg = this.getResultList();

        return listaUg;
    }
}
