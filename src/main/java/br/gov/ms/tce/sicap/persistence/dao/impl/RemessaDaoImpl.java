/*
 * Queries Remessa records through the criteria state inherited from AbstractJpaDAOImpl, which each
 * method resets with createCriteria before adding its filters. Most methods filter by UG, import,
 * protocol, reference or numeric situacao codes. Some cap results at 1000 and order them by
 * descending cod. retornarRemessasPorCodImportacao turns remessas into list DTOs and uses
 * VacanciaDao to describe vacancy remessas. Two methods set situacao to 15 on a list of codes, the
 * value that listing later excludes. getRemessa reads its key from a JSON request parameter.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoConcursoVacanciaDadosModal;
import br.gov.ms.tce.sicap.dto.DtoListarRemessas;
import br.gov.ms.tce.sicap.dtoRel.DtoRelatorioReciboRemessa;
import br.gov.ms.tce.sicap.persistence.dao.RemessaDao;
import br.gov.ms.tce.sicap.persistence.dao.VacanciaDao;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.TipoRemessa;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;
import br.gov.ms.tce.sicap.util.SituacaoRemessa;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class RemessaDaoImpl extends AbstractJpaDAOImpl<Remessa> implements RemessaDao {

    /**
     * Used only when listing remessas, to load the Vacancia whose id is stored in a remessa's
     * numeroReferencia.
     */
    @Autowired private VacanciaDao vacanciaDao;

    @Override
    public List<Remessa> buscarRemesssaPorUg(Integer codUG) {
        this.createCriteria();
        this.query.select(root)
                .where(cb.equal(root.get("codUg"), codUG));
        return this.getResultList();
    }

    @Override
    public Remessa buscarRemessaPorProtocolo(Integer codProtocolo) {
        this.createCriteria();
        this.query.select(root)
                .where(cb.equal(root.get("codProtocoloReserva"), codProtocolo));
        List<Remessa> lista = this.getResultList();
        // Returns the first remessa with that reserved protocol code, or null.
        return (lista.size() > 0) ? lista.get(0) : null;
    }

    @Override
    public List<Remessa> buscarRemessaPorImportacao(Importacao importacao) {
        this.createCriteria();
        this.query.select(root)
                .where(cb.equal(root.get("importacao"), importacao))
                .distinct(true);
        return this.getResultList();
    }

    @Override
    public List<Remessa> buscarRemessaPorCodImportacao(Importacao importacao, Integer codUg) {

        this.createCriteria();
        this.query.select(root)
                  .where(cb.equal(root.get("importacao"), importacao), 
                         cb.equal(root.get("codUg"), codUg));
        return this.getResultList();
    }

    @Override
    public List<Remessa> buscarRemessaSemProtocoloReserva() {
        this.createCriteria();
        Join<Remessa, Importacao> join = root.join("importacao");
        // The fetch loads each remessa's importacao in the same query, while the separate join
        // above gives the path used to filter on the import's situacao.
        root.fetch("importacao");
        this.query.select(root).
                where(cb.equal(root.get("situacao"), 4),
                        cb.isNull(root.get("codProtocoloReserva")),
                        cb.equal(join.get("situacao"), 2)).
                orderBy(cb.desc(root.get("cod")));

        // Returns at most 1000 rows, newest cod first, with remessa situacao 4, no reserved
        // protocol and import situacao 2.
        return this.getResultListMax(1000);
    }

    @Override
    public List<Remessa> buscarRemessaNaoEnviado() {
        this.createCriteria();
        // Matches remessas in the AUTUACAO_DE_PROCESSO_TCE situation that already hold a reserved
        // protocol code.
        this.query.select(root)
                .where(cb.equal(root.get("situacao"), SituacaoRemessa.AUTUACAO_DE_PROCESSO_TCE.getCod()),
                        cb.isNotNull(root.get("codProtocoloReserva")));
        return this.getResultList();
    }

    @Override
    public List<Remessa> buscarRemessaPorCodUgTipoRemeaa(TipoRemessa tipoRemessa, Integer codUg) {
        this.createCriteria();
        // Besides type and UG, only remessas with situacao 3 match.
        this.query.select(root)
                .where(cb.equal(root.get("tipoRemessa"), tipoRemessa),
                        cb.equal(root.get("codUg"), codUg),
                        cb.equal(root.get("situacao"), 3));
        return this.getResultList();
    }

    @Override
    public List<Remessa> buscarRemessaPorImportacaoSituacaoRemessa(Importacao importacao, SituacaoRemessa situacaoRemessa) {
        this.createCriteria();
        this.query.select(root)
                .where(cb.equal(root.get("importacao"), importacao),
                        cb.equal(root.get("situacao"), situacaoRemessa.getCod()));
        return this.getResultList();
    }

    @Override
    public List<Remessa> buscarRemessaPorCodUgTipoRemea(TipoRemessa tipoRemessa, Integer codUg, Integer anoReferencia, String numeroReferencia) {
        this.createCriteria();
        // All four values must match. A null parameter becomes an equality with null, not an
        // omitted filter.
        this.query.select(root)
                .where(cb.equal(root.get("tipoRemessa"), tipoRemessa),
                        cb.equal(root.get("codUg"), codUg),
                        cb.equal(root.get("anoReferencia"), anoReferencia),
                        cb.equal(root.get("numeroReferencia"), numeroReferencia));
        return this.getResultList();
    }

    @Override
    public List<Remessa> buscarRemessaNulos() {
        this.createCriteria();
        // Returns up to 1000 remessas with situacao 1 and no reserved protocol, in no set order.
        this.query.select(root)
                .where(cb.equal(root.get("situacao"), 1),
                        cb.isNull(root.get("codProtocoloReserva")));

        return this.getResultListMax(1000);
    }

    @Override
    public List<DtoListarRemessas> retornarRemessasPorCodImportacao(Integer codImportacao, Integer codUg, Integer tipoImportacao) {

        this.createCriteria();

        // tipoImportacao is unboxed here, so a null value throws. For values other than 2, 3 or 4,
        // no filter is added in this method.
        if (tipoImportacao == 2 || tipoImportacao == 4) {
            Join<Remessa, Importacao> imp = root.join("importacao");
            this.query.select(root)
                    .where(cb.equal(imp.get("cod"), codImportacao),
                            cb.equal(root.get("codUg"), codUg),
                            cb.notEqual(root.get("situacao"), 15),
                            cb.and(imp.get("tipo").in(4)));

        } else if (tipoImportacao == 3) {
            Join<Remessa, Importacao> imp = root.join("importacao");
            // Inner join to admissaoNew, so only remessas that have an admission are listed for
            // type 3.
            Join<Remessa, Admissao> adm = root.join("admissaoNew");

            this.query.select(root)
                    .where(cb.equal(imp.get("cod"), codImportacao),
                            cb.equal(root.get("codUg"), codUg),
                            cb.notEqual(root.get("situacao"), 15),
                            cb.and(imp.get("tipo").in(2, 3, 4)),
                            cb.notEqual(adm.get("situacaoAdmissao"), 2),
                            cb.and(adm.get("tipoAdmissao").in(2, 5, 6, 8)),
                            cb.notEqual(adm.get("codStatus"), 2)
                    );
        }

        List<DtoListarRemessas> retorno = new ArrayList();
        DtoListarRemessas obj;

        List<Remessa> remessas = this.getResultList();
        for (Remessa item : remessas) {
            obj = new DtoListarRemessas();
            if (item.getImportacao().getTipo() == 4) {
                // numeroReferencia holds the Vacancia id as text. A non-numeric value throws
                // NumberFormatException.
                Vacancia va = vacanciaDao.getById(Integer.parseInt(item.getNumeroReferencia()));
                // If no Vacancia is found, the DTO keeps an unset description but is still added
                // with its code.
                if (va != null) {
                    // Name, CPF and matrícula are upper-cased; the " (Vacância " prefix is kept as written.
                    obj.setDescricao(" (Vacância " + (va.getAdmissao().getPessoa().getNome() + " - CPF: " + va.getAdmissao().getPessoa().getCpf() + " - Matrícula: " + va.getAdmissao().getMatricula() +"-" + va.getAdmissao().getDvMatricula() + ")").toUpperCase());
                }
            } else {
                obj.setDescricao(item.getDescricao());
            }
            obj.setCodRemessa(item.getCod());
            retorno.add(obj);
        }
        return retorno;
    }
    
    @Override
    public void localizarRemessaEAlterarSituacao(List<Integer> listaDeRemessas){
        this.createCriteria();
        // Codes that are not found are ignored. Each remessa found is set to situacao 15 and
        // merged one by one.
        this.query.select(root).where(root.get("cod").in(listaDeRemessas));
        List<Remessa> remessasLocalizadas = this.getResultList();
        for (Remessa item : remessasLocalizadas) {
            item.setSituacao(15);
            super.merge(item);
        }
    }
    
    @Override
    public List<Integer> cancelarAsRemessasDeVacancias(List<Integer> listaDeRemessas) {
        this.createCriteria();
        this.query.select(root)
                .where(root.get("cod").in(listaDeRemessas));
        List<Remessa> remessasLocalizadas = this.getResultList();
        for (Remessa item : remessasLocalizadas) {
            item.setSituacao(15);
            super.merge(item);
        }   
            List<Integer> codigosVacancias = new ArrayList<>();
            // Reads the matches again after the merges and returns each one's numeroReferencia as
            // an integer. For example, remessas whose references are "12" and "40" give [12, 40].
            for (Remessa u : this.getResultList()) {
                codigosVacancias.add(Integer.parseInt(u.getNumeroReferencia()));
            }
            return codigosVacancias;
    }

    @Override
    public List<Remessa> buscarRemessaParaGerarFichaDeConcurso() {
        this.createCriteria();
        Join<Remessa, Importacao> join = root.join("importacao");
        root.fetch("importacao");
        this.query.select(root).
                where(cb.equal(join.get("tipo"), 2)).
                orderBy(cb.desc(root.get("cod")));
        return this.getResultList();
    }

    @Override
    public DtoConcursoVacanciaDadosModal obterDadosRemessaBaseadoNoCodVacancia(Integer codVacancia) {
        this.createCriteria();
        // Matches the remessa whose numeroReferencia equals the vacancy code.
        this.query.select(root)
            .where(cb.equal(root.get("numeroReferencia"), codVacancia));
        DtoConcursoVacanciaDadosModal objLocalizado = new DtoConcursoVacanciaDadosModal();
        // All three reads take the first match, so at least one remessa must exist or get(0)
        // throws. The user name is returned upper-cased.
        objLocalizado.setCodRemessa(this.getResultList().get(0).getCod());
        objLocalizado.setCodImportacao(this.getResultList().get(0).getImportacao().getCod());
        objLocalizado.setUsuarioInclusao(this.getResultList().get(0).getImportacao().getUsuarioNome().toUpperCase());
        return objLocalizado;
    }
    
        @Override
    public Remessa localizarRemessaBaseadoNoCodVacancia(Integer codVacancia) {
        this.createCriteria();
        this.query.select(root)
            .where(cb.equal(root.get("numeroReferencia"), codVacancia));
        // Returns the first match. get(0) throws when nothing matches.
        return this.getResultList().get(0);
    }
    
    @Override
    public Remessa getRemessa(HttpServletRequest request) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();

        Gson gson = gsonBuilder.create();

        // The filtros parameter must hold JSON that maps onto DtoRelatorioReciboRemessa. Only its
        // codRemessa is used.
        String jsonInString = request.getParameter("filtros");

        DtoRelatorioReciboRemessa dto = gson.fromJson(jsonInString, DtoRelatorioReciboRemessa.class);
        
        this.createCriteria();
        this.query.select(root)
                .where(cb.equal(root.get("cod"), dto.getCodRemessa()));
        // The remessa with that cod must exist, otherwise get(0) throws.
        Remessa remessaEncontrada = this.getResultList().get(0);
        return remessaEncontrada;
    }
}
