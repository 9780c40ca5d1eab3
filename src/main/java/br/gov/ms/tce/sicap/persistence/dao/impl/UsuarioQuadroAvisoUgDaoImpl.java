/*
 * Records which users have read which UG notices. Each UsuarioQuadroAvisoUg ties a user to a
 * QuadroAvisoUg and holds dataLeitura, which stays null until the notice is read. Lookups join
 * through quadroAvisoUg to the parent QuadroAviso to check that the notice is active and in force.
 * Most queries keep only rows whose dataLeitura is null, that is, notices still unread. Each
 * method calls createCriteria before adding its filters to the inherited query, root and cb.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.UsuarioQuadroAvisoUgDao;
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
public class UsuarioQuadroAvisoUgDaoImpl extends AbstractJpaDAOImpl<UsuarioQuadroAvisoUg> implements UsuarioQuadroAvisoUgDao {

    @Override
    public void persist(UsuarioQuadroAvisoUg objNewRecordRead) {
        super.createCriteria();
        super.persist(objNewRecordRead);
    }

    @Override
    public void merge(UsuarioQuadroAvisoUg objNewRecordRead) {
        super.createCriteria();
        super.merge(objNewRecordRead);
    }

    @Override
    public List<UsuarioQuadroAvisoUg> listaDeAvisosLidoPeloUsuario(Integer codUsuario) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        filtros.add(cb.equal(root.get("cod_usuario"), codUsuario));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        return super.getResultList();
    }

    @Override
    public UsuarioQuadroAvisoUg buscarEexcluirPeloCodDoAviso(Integer codAviso) {
        super.createCriteria();
        // Every link matching the code is deleted one at a time, and the method always returns
        // null, whatever it removed.
        query.select(root).where(cb.equal(root.get("quadroAvisoUg"), codAviso));
        List<UsuarioQuadroAvisoUg> avisoDelete = super.getResultList();
        for (UsuarioQuadroAvisoUg objEncontrado : avisoDelete) {
            super.delete(objEncontrado);
        }
        return null;
    }

    @Override
    public UsuarioQuadroAvisoUg buscarUsuarioQuadroAvisoUg(Integer codUsuario, Integer codUg) {
        super.createCriteria();
        // Both joins are inner, so links without a QuadroAvisoUg or QuadroAviso never match.
        Join<UsuarioQuadroAvisoUg, QuadroAvisoUg> qa = root.join("quadroAvisoUg");
        Join<QuadroAvisoUg, QuadroAviso> qav = qa.join("quadroAviso");
        List<Predicate> filtros = new ArrayList<>();
        filtros.add(cb.equal(qav.get("ativo"), true));
        filtros.add(cb.equal(root.get("cod_usuario"), codUsuario));
        filtros.add(cb.isNull(root.get("dataLeitura")));
        // A null codUg leaves the UG unfiltered, so the unread notice may come from any UG.
        if (codUg != null) {
            filtros.add(cb.equal(qa.get("cod_ug"), codUg));
        }

        //Verificando se a data atual é entre as datas de vigência
        Calendar c = Calendar.getInstance();
        // The end bound lags now by one day. Run on the 10th at 14:00, dt is the 9th at 14:00, so
        // a notice whose dataTerminoVigencia is the 10th at 00:00 still matches all through the
        // 10th; comparing with now instead would drop it right after midnight.
        c.add(Calendar.DAY_OF_YEAR, -1);
        Date dt = c.getTime();
        filtros.add(cb.lessThanOrEqualTo(qav.get("dataInicioVigencia"), new Date()));
        filtros.add(cb.greaterThanOrEqualTo(qav.get("dataTerminoVigencia"), dt));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<UsuarioQuadroAvisoUg> listaUsuario = super.getResultList();
        // Only the first unread notice found is returned, or null when there is none.
        if (listaUsuario.size() > 0) {
            return super.getResultList().get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<UsuarioQuadroAvisoUg> buscarLeitoresDoAviso(Integer codAviso) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();

        Join<UsuarioQuadroAvisoUg, QuadroAvisoUg> join = root.join("quadroAvisoUg");
        // This inner join is not used in any filter, but it drops links that have no
        // jurisdicionado.
        root.join("jurisdicionado");
        Join<QuadroAvisoUg, QuadroAviso> qavp = join.join("quadroAviso");

        filtros.add(cb.equal(qavp.get("cod"), codAviso));
        // Keeps only links whose dataLeitura is still null, so the list holds users who have not
        // yet read notice codAviso.
        filtros.add(cb.isNull(root.get("dataLeitura")));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

        return super.getResultList();
    }

    @Override
    public UsuarioQuadroAvisoUg buscarObjetoParaSetarComoLido(Integer codUsuario, Integer codAvisoUg, Integer codUg) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        Join<UsuarioQuadroAvisoUg, QuadroAvisoUg> join = root.join("quadroAvisoUg");
        filtros.add(cb.equal(root.get("cod_usuario"), codUsuario));
        // codAvisoUg is matched against the QuadroAvisoUg's own cod, not the cod of the parent
        // notice.
        filtros.add(cb.equal(join.get("cod"), codAvisoUg));
        // A link already marked read is never returned, so asking for it a second time gives null.
        filtros.add(cb.isNull(root.get("dataLeitura")));
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<UsuarioQuadroAvisoUg> lista = super.getResultList();
        return lista.size() > 0 ? lista.get(0) : null;
    }

}
