/*
 * Reads the management unit view to get one unit by code, every unit, or the units not in a given
 * list converted to DtoUgPorAviso objects with name and code. Each method prepares the inherited
 * criteria state with createCriteria before getResultList runs the query.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoUgPorAviso;
import br.gov.ms.tce.sicap.persistence.dao.VwUnidadeGestoraDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwUnidadeGestora;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwUnidadeGestoraDaoImpl extends AbstractJpaDAOImpl<VwUnidadeGestora> implements VwUnidadeGestoraDao {

    @Override
    public VwUnidadeGestora buscarUnidadeGestoraPeloCodigo(Integer codUg) {
        this.createCriteria();
       
        List<Predicate> filtros = new ArrayList<Predicate>();
        filtros.add(cb.equal(root.get("codUg"), codUg));
        
        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        // get(0) throws IndexOutOfBoundsException when no unit has that code; when several rows
        // match, the first row returned is used.
        return this.getResultList().get(0);
    }
    
    @Override
    public List<VwUnidadeGestora> buscarTodasUnidadesGestoras() {
        this.createCriteria();
       
        List<Predicate> filtros = new ArrayList<Predicate>();
        
        
        // No predicates are added, so the where clause is empty and every row of the view is
        // returned.
        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        return this.getResultList();
    }
    
    @Override
    public List<DtoUgPorAviso> buscarUnidadesGestorasDisponiveis(List<Integer> listaDeUgs) {
        this.createCriteria();
       
        List<Predicate> filtros = new ArrayList<Predicate>();
        
        // exclui as unidades gestoras já informadas
        if(listaDeUgs.size() > 0){
            // With [1, 2] the query keeps every unit whose codUg is neither 1 nor 2; an empty list
            // adds no filter, and all units are returned.
            filtros.add(cb.not(root.get("codUg").in(listaDeUgs)));
        }
        
        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        
        List<DtoUgPorAviso> retorno = new ArrayList<>();
        
        // Only name and code are copied into each DtoUgPorAviso, and the list keeps the order the
        // query returned.
        for (VwUnidadeGestora item : this.getResultList()) {
            DtoUgPorAviso obj = new DtoUgPorAviso();
            
            obj.setNome(item.getNomeUg());
            obj.setCodUg(item.getCodUg());
            
            retorno.add(obj);
        }
        
        return retorno;
    }
    
}
