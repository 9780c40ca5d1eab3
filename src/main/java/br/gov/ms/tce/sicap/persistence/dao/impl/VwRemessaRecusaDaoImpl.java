/*
 * Queries a view of refused remittances for one management unit code, either with optional search
 * fields or as the full list for that unit. It uses the inherited criteria state that
 * createCriteria prepares before getResultList runs.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwRemessaRecusaDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwRemessaRecusa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwRemessaRecusaDaoImpl extends AbstractJpaDAOImpl<VwRemessaRecusa> implements VwRemessaRecusaDao {

    @Override
    public List<VwRemessaRecusa> buscarRecusas(Integer codUg, String importacaoCod, String remessaCod, String nome, String cpf, String cargoFuncao) {
        this.createCriteria();

        query.select(root);
        List<Predicate> filtros = new ArrayList<Predicate>();

        // The unit filter is always added, so every search stays within codUg; each further field
        // narrows the result only when it is non-null and non-empty.
        filtros.add(cb.equal(root.get("codUg"), codUg));

        if (importacaoCod != null && !importacaoCod.isEmpty()) {
            filtros.add(cb.equal(root.get("importacaoCod"), importacaoCod));
        }

        if (remessaCod != null && !remessaCod.isEmpty()) {
            filtros.add(cb.equal(root.get("cod"), remessaCod));
        }

        if (cpf != null && !cpf.isEmpty()) {
            filtros.add(cb.equal(root.get("cpf"), cpf));
        }

        if (nome != null && !nome.isEmpty()) {
            // Name and cargoFuncao use substring matching, so a short fragment matches any value
            // containing it, while CPF and the codes must match exactly.
            filtros.add(cb.like(root.get("nome"), "%" + nome + "%"));
        }

        if (cargoFuncao != null && !cargoFuncao.isEmpty()) {
            filtros.add(cb.like(root.get("cargoFuncao"), "%" + cargoFuncao + "%"));
        }

        this.query.select(root)
                .where(filtros.toArray(new Predicate[filtros.size()]));

        return this.getResultList();
    }


    @Override
    public List<VwRemessaRecusa> listaDeRecusasTag(Integer codUg) {
        this.createCriteria();
        query.select(root).where(cb.equal(root.get("codUg"), codUg));
        return this.getResultList();
    }

}
