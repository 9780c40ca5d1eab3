/*
 * Searches a view of intimation responses that had errors. buscarIntimacoes ANDs optional filters
 * taken from a string map, where an absent, null or empty key adds nothing and an empty filter
 * list returns every row. The other two methods produce sorted distinct values of one column for
 * selection lists. Each method calls createCriteria first, builds on the inherited query, root and
 * cb, and then lets getResultList run the query.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwRespostaIntimacaoComErroDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwRespostaIntimacaoComErro;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwRespostaIntimacaoComErroDaoImpl extends AbstractJpaDAOImpl<VwRespostaIntimacaoComErro> implements VwRespostaIntimacaoComErroDao {
   
    @Override
    public List<VwRespostaIntimacaoComErro> buscarIntimacoes(Map<String, String> intimacao) {
        
        createCriteria();
        List<Predicate> filtros = new ArrayList<>();
       
        // Map keys do not always match column names: respostaIntimacaoCod filters
        // codImportacaoRespostaIntimacao, unidadeGestora filters nomeUg and analistaResponsavel
        // filters nomeUsuarioSolicitante.
        if(intimacao.get("codIntimacao") != null && !intimacao.get("codIntimacao").isEmpty()){
            filtros.add(cb.equal(root.get("codIntimacao"), intimacao.get("codIntimacao")));
        }
        
        if(intimacao.get("respostaIntimacaoCod") != null && !intimacao.get("respostaIntimacaoCod").isEmpty()){
            filtros.add(cb.equal(root.get("codImportacaoRespostaIntimacao"), intimacao.get("respostaIntimacaoCod")));
        }
        
        if(intimacao.get("codProcesso") != null && !intimacao.get("codProcesso").isEmpty()){
            filtros.add(cb.equal(root.get("codProcesso"), intimacao.get("codProcesso")));
        }
        
        if(intimacao.get("codProtocolo") != null && !intimacao.get("codProtocolo").isEmpty()){
            filtros.add(cb.equal(root.get("codProtocolo"), intimacao.get("codProtocolo")));
        }
        
        if(intimacao.get("codSituacaoImportacao") != null && !intimacao.get("codSituacaoImportacao").isEmpty()){
            filtros.add(cb.equal(root.get("codSituacaoImportacao"), intimacao.get("codSituacaoImportacao")));
        }
        
        if(intimacao.get("unidadeGestora") != null && !intimacao.get("unidadeGestora").isEmpty()){
            // The unit and analyst filters compare whole names, the same values that
            // buscarUnidadesGestoras and buscarResponsaveis list.
            filtros.add(cb.equal(root.get("nomeUg"), intimacao.get("unidadeGestora")));
        }
        
        if(intimacao.get("analistaResponsavel") != null && !intimacao.get("analistaResponsavel").isEmpty()){
            filtros.add(cb.equal(root.get("nomeUsuarioSolicitante"), intimacao.get("analistaResponsavel")));
        }

        if(intimacao.get("dataElaboracaoIntimacao") != null && !intimacao.get("dataElaboracaoIntimacao").isEmpty()){
            // The date is split on / and read as day, month and year, so 15/08/2020 gives dia 15,
            // mes 8 and ano 2020. Fewer than three parts throw ArrayIndexOutOfBoundsException, and
            // non-numeric parts throw NumberFormatException.
            String[] data = intimacao.get("dataElaboracaoIntimacao").split("/");
            
            int dia = Integer.parseInt(data[0]);
            int mes = Integer.parseInt(data[1]);
            int ano = Integer.parseInt(data[2]);
            
            // Matching on the database year, month and day functions ignores the time part, so any
            // moment on that calendar date qualifies.
            filtros.add(cb.equal(cb.function("year",Integer.class,root.get("dataElaboracaoIntimacao")), ano));
            filtros.add(cb.equal(cb.function("month",Integer.class,root.get("dataElaboracaoIntimacao")), mes));
            filtros.add(cb.equal(cb.function("day",Integer.class,root.get("dataElaboracaoIntimacao")), dia));
        }

        if(intimacao.get("dataInclusaoResposta") != null && !intimacao.get("dataInclusaoResposta").isEmpty()){
            // Uses the same day, month and year parsing and matching as above, applied to the
            // response inclusion date; when both dates are given, a row must satisfy both.
            String[] data = intimacao.get("dataInclusaoResposta").split("/");
            
            int dia = Integer.parseInt(data[0]);
            int mes = Integer.parseInt(data[1]);
            int ano = Integer.parseInt(data[2]);
            
            filtros.add(cb.equal(cb.function("year",Integer.class,root.get("dataInclusaoResposta")), ano));
            filtros.add(cb.equal(cb.function("month",Integer.class,root.get("dataInclusaoResposta")), mes));
            filtros.add(cb.equal(cb.function("day",Integer.class,root.get("dataInclusaoResposta")), dia));
        }
        
        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        return this.getResultList();
    }
    
        
    @Override
    public List<VwRespostaIntimacaoComErro> buscarUnidadesGestoras() {

        createCriteria();
        List<VwRespostaIntimacaoComErro> listaUg;

        // Selects only nomeUg, skipping nulls and duplicates and sorting alphabetically, so each
        // result is one distinct unit name.
        this.query.select(root.get("nomeUg")).where(cb.isNotNull(root.get("nomeUg"))).distinct(true).orderBy(cb.asc(root.get("nomeUg")));

        listaUg = this.getResultList();

        return listaUg;
    }

    @Override
    public List<VwRespostaIntimacaoComErro> buscarResponsaveis() {

        createCriteria();
        List<VwRespostaIntimacaoComErro> listaResponsavel;

        // Uses the same distinct, sorted projection as buscarUnidadesGestoras, over the
        // nomeUsuarioSolicitante column.
        this.query.select(root.get("nomeUsuarioSolicitante")).where(cb.isNotNull(root.get("nomeUsuarioSolicitante"))).distinct(true).orderBy(cb.asc(root.get("nomeUsuarioSolicitante")));

        listaResponsavel = this.getResultList();

        return listaResponsavel;
    }
    
}
