/*
 * Looks up, links and deletes the rows that tie a notice (QuadroAviso) to a UG, working through a
 * criteria query and helpers inherited from AbstractJpaDAOImpl. Each method first calls
 * createCriteria and then builds its filter on the inherited query, root and cb, so calls on one
 * instance must not overlap. Reads filter by notice code, UG or user. The bulk deletes load the
 * matching rows and remove them one at a time. The per-user lookup returns only active, unread
 * notices whose validity window covers today.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.QuadroAvisoUgDao;
import br.gov.ms.tce.sicap.persistence.model.QuadroAviso;
import br.gov.ms.tce.sicap.persistence.model.QuadroAvisoUg;
import br.gov.ms.tce.sicap.persistence.model.UsuarioQuadroAvisoUg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class QuadroAvisoUgDaoImpl extends AbstractJpaDAOImpl<QuadroAvisoUg> implements QuadroAvisoUgDao {

    @Override
    public void buscarEexcluirPeloCodDoAviso(Integer codAviso) {
        // Resets the shared criteria state before the filter is built; the same query object is
        // reused by every method of this class.
        this.createCriteria();

        // Compares the quadroAviso association directly with the integer notice code.
        this.query.select(root)
                .where(cb.equal(root.get("quadroAviso"), codAviso));

        List<QuadroAvisoUg> avisoDelete = this.getResultList();
        for (QuadroAvisoUg objEncontrado : avisoDelete) {
            // Calls super.delete directly, so the overriding delete below, which calls
            // createCriteria again, is skipped for each row.
            super.delete(objEncontrado);
        }
    }

    @Override
    public void delete(QuadroAvisoUg quadroAvisoUg) {
        // Resets the shared criteria state before delegating, so a later query on this instance
        // starts from a fresh query.
        this.createCriteria();
        super.delete(quadroAvisoUg);
    }

    @Override
    public void persist(QuadroAvisoUg newObject) {
        this.createCriteria();
        super.persist(newObject);
    }

    @Override
    public List<QuadroAvisoUg> buscarUgsSelecionadasPorCodAviso(Integer codAviso) {

        this.createCriteria();

        List<Predicate> filtros = new ArrayList();

        // Filters on the cod_aviso attribute, unlike the other lookups here, which use the
        // quadroAviso association.
        filtros.add(cb.equal(root.get("cod_aviso"), codAviso));

        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        return this.getResultList();
    }

    @Override
    public List<QuadroAvisoUg> buscarUgsSelecionadasPorCodAvisoComJoin(Integer codAviso) {

        this.createCriteria();

        List<Predicate> filtros = new ArrayList();

        // The inner join on vwPessoa keeps only rows that have a matching vwPessoa, even though no
        // predicate uses the join.
        root.join("vwPessoa");

        filtros.add(cb.equal(root.get("quadroAviso"), codAviso));

        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<QuadroAvisoUg> lista = this.getResultList();
        // With no match, returns null instead of an empty list, so callers must check for null.
        if (lista.size() > 0) {
            return this.getResultList();
        } else {
            return null;
        }

    }

    @Override
    public QuadroAvisoUg buscarAvisosPeloCodUsuarioEpeloCodDaUg(Integer codUg, Integer codUsuario) {

        this.createCriteria();

        List<Predicate> filtros = new ArrayList();

        Join<QuadroAvisoUg, UsuarioQuadroAvisoUg> join = root.join("listaUsuarioQuadroAvisoUg");
        Join<QuadroAvisoUg, QuadroAviso> qa = root.join("quadroAviso");

        filtros.add(cb.equal(join.get("cod_usuario"), codUsuario));
        filtros.add(cb.equal(root.get("cod_ug"), codUg));
        // A null dataLeitura on the user's link means the user has not read the notice yet, so
        // only unread notices match.
        filtros.add(cb.isNull(join.get("dataLeitura")));
        filtros.add(cb.equal(qa.get("ativo"), true));

        //período ainda não vencido, contando o período inclusivo

        //período retroativo, contando o período inclusivo
        Calendar c = Calendar.getInstance();
        // The end bound is one day back. If it is now 10 June 14:00, dt is 9 June 14:00, so a
        // notice ending at 9 June 15:00 still matches.
        c.add(Calendar.DAY_OF_YEAR, -1);
        Date dt = c.getTime();

        // The start bound uses the current instant, so a notice that starts later today is not
        // returned yet.
        filtros.add(cb.lessThanOrEqualTo(qa.get("dataInicioVigencia"), new Date()));
        filtros.add(cb.greaterThanOrEqualTo(qa.get("dataTerminoVigencia"), dt));

        this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<QuadroAvisoUg> lista = this.getResultList();
        // Returns only the first match, or null when there is none.
        if (lista.size() > 0) {
            return this.getResultList().get(0);
        } else {
            return null;
        }
    }

    @Override
    public void searchAndExcludeByWarningCodeAndUgCode(Integer codAviso, Integer codUg) {
        this.createCriteria();

        // Deletes only the rows that match both the notice and the UG.
        this.query.select(root)
                .where(cb.equal(root.get("quadroAviso"), codAviso),
                        cb.equal(root.get("cod_ug"), codUg));

        List<QuadroAvisoUg> avisoDelete = this.getResultList();
        for (QuadroAvisoUg objEncontrado : avisoDelete) {
            super.delete(objEncontrado);
        }
    }

    @Override
    public boolean searchAndExcludeByWarningCode(Integer codAviso) {
        this.createCriteria();

        this.query.select(root)
                .where(cb.equal(root.get("quadroAviso"), codAviso));

        List<QuadroAvisoUg> avisoDelete = this.getResultList();
        for (QuadroAvisoUg objEncontrado : avisoDelete) {
            super.delete(objEncontrado);
        }
        // Returns true once the loop ends, even when no rows matched.
        return true;
    }
}
