/*
 * Loads Retificacao records by code and merges changes back, resetting the inherited criteria
 * state before each operation.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.RetificacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Retificacao;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class RetificacaoDaoImpl extends AbstractJpaDAOImpl<Retificacao> implements RetificacaoDao {

    @Override
    public Retificacao buscarIntimacaoPorCod(Integer cod) {
        this.createCriteria();
        this.query.select(root).
                where(cb.equal(root.get("cod"), cod));
        List<Retificacao> lista = this.getResultList();
        // Returns the first record with that cod, or null when none matches.
        return lista.size() > 0 ? lista.get(0) : null;
    }

    @Override
    public void merge(Retificacao objIntimacao) {
        // Resets the shared criteria state before the merge, so the next query on this instance
        // starts fresh.
        this.createCriteria();
        super.merge(objIntimacao);
    }



}
