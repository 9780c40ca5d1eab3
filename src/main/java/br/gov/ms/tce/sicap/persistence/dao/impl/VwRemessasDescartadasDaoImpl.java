/*
 * Finds discarded remittances of one management unit by combining a fixed unit filter with
 * optional criteria read from a string map. A key that is absent, null or empty adds nothing, and
 * all filters are ANDed. The query is built on the inherited criteria state after createCriteria
 * and run by getResultList.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwRemessasDescartadasDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwRemessasDescartadas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwRemessasDescartadasDaoImpl extends AbstractJpaDAOImpl<VwRemessasDescartadas> implements VwRemessasDescartadasDao {
    @Override
    public List<VwRemessasDescartadas> buscarRemessasDescartadas(Map<String, String> obj, Integer codUg) {
        createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        
        // Always present, so results never leave the given codUg.
        filtros.add(cb.equal(root.get("codUg"), codUg));
        
        if (obj.get("dataDescarte") != null && !obj.get("dataDescarte").isEmpty()) {
            // data no formato dd/MM/yyyy
            String[] data = obj.get("dataDescarte").split("/");
            
            // For 05/03/2021 the split gives dia 5, mes 3 and ano 2021; text with fewer than three
            // parts throws ArrayIndexOutOfBoundsException, and non-digits throw
            // NumberFormatException.
            int dia = Integer.parseInt(data[0]);
            int mes = Integer.parseInt(data[1]);
            int ano = Integer.parseInt(data[2]);
            
            // These call database functions named year, month and day on dataDescarte, so a row
            // matches on its calendar date whatever its time part.
            filtros.add(cb.equal(cb.function("year",Integer.class,root.get("dataDescarte")), ano));
            filtros.add(cb.equal(cb.function("month",Integer.class,root.get("dataDescarte")), mes));
            filtros.add(cb.equal(cb.function("day",Integer.class,root.get("dataDescarte")), dia));
            
        }
        
        if (obj.get("codRemessa") != null && !obj.get("codRemessa").isEmpty()) {
            filtros.add(cb.equal(root.get("codRemessa"), obj.get("codRemessa")));
        }
        
        if (obj.get("motivo") != null && !obj.get("motivo").isEmpty()) {
            filtros.add(cb.equal(root.get("codMotivo"), obj.get("motivo")));
        }
        
        if (obj.get("tipoAdmissao") != null && !obj.get("tipoAdmissao").isEmpty()) {
            filtros.add(cb.equal(root.get("codTipoAdmissao"), obj.get("tipoAdmissao")));
        }

        if (obj.get("matricula") != null && !obj.get("matricula").isEmpty()) {
            filtros.add(cb.equal(root.get("matricula"), obj.get("matricula")));
        }

        if (obj.get("solicitante") != null && !obj.get("solicitante").isEmpty()) {
            // solicitante and servidorAdmissao use substring matching; the other optional fields
            // must match exactly.
            filtros.add(cb.like(root.get("solicitante"), "%" + obj.get("solicitante") + "%"));
        }
        
        if (obj.get("servidorAdmissao") != null && !obj.get("servidorAdmissao").isEmpty()) {
            filtros.add(cb.like(root.get("servidorAdmissao"), "%" + obj.get("servidorAdmissao") + "%"));
        }
        
        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        return this.getResultList();
    } 
}
