/*
 * Searches and updates the Vacancia records of a UG. buscarVacancias fetch-joins each admission
 * with its person, remittance, import and optional position data in one query. It then adds a
 * filter for each non-empty entry of the objSearch map. alterarSituacaoVacancia flags chosen
 * vacancies as discarded, and getById loads one vacancy. Every method calls createCriteria before
 * using the inherited query, root and cb.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VacanciaDao;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.TipoVacancia;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VacanciaDaoImpl extends AbstractJpaDAOImpl<Vacancia> implements VacanciaDao {

    @Override
    public List<Vacancia> buscarVacancias(Integer codUg, Map<String, String> objSearch, Integer codAdmissao) {
        super.createCriteria();

        // The fetches also serve as joins for filtering. admissao, tipoVacancia, pessoa, remessa
        // and importacao are inner, so a vacancy missing any of them is left out. cargoAtributo
        // and cargo are left joins, so they may be absent.
        Join<Vacancia, Admissao> admissao = (Join<Vacancia, Admissao>) root.fetch("admissao");
        Join<Admissao, CargoAtributo> cargoAtributo = (Join) admissao.fetch("cargoAtributo", JoinType.LEFT);
        Join<CargoAtributo, Cargo> cargo = (Join) cargoAtributo.fetch("cargo", JoinType.LEFT);
        Join<Vacancia, TipoVacancia> tp = (Join<Vacancia, TipoVacancia>) root.fetch("tipoVacancia");
        Join<Admissao, Pessoa> pessoa = (Join) admissao.fetch("pessoa");
        Join<Admissao, Remessa> remessa = (Join) admissao.fetch("remessa");
        Join<Remessa, Importacao> imp = (Join) remessa.fetch("importacao"); //join remessa.fetch, para trazer todos os registros associados a remessa

        List<Predicate> filtros = new ArrayList<>();
        // codUg is always filtered. objSearch must be non-null because every later branch reads
        // from it.
        filtros.add(cb.equal(root.get("codUg"), codUg));

        // A codAdmissao in objSearch wins over the parameter: with map value "12" and parameter 7,
        // the filter uses 12. The parameter is used only when the map entry is null or empty.
        if ((codAdmissao != null) || ((objSearch.get("codAdmissao") != null) && (!objSearch.get("codAdmissao").isEmpty()))) {
            if ((objSearch.get("codAdmissao") != null) && (!objSearch.get("codAdmissao").isEmpty())) {
                filtros.add(cb.equal(admissao.get("cod"), objSearch.get("codAdmissao")));
            } else if (codAdmissao != null) {
                filtros.add(cb.equal(admissao.get("cod"), codAdmissao));
            }

        }

        if (((objSearch.get("cpf") != null) && (!objSearch.get("cpf").isEmpty()))) {
            filtros.add(cb.equal(pessoa.get("cpf"), objSearch.get("cpf")));
        }

        if (((objSearch.get("nome") != null) && (!objSearch.get("nome").isEmpty()))) {
            // The name matches anywhere in the field: "Silva" becomes "%Silva%".
            filtros.add(cb.like(pessoa.get("nome"), "%" + objSearch.get("nome") + "%"));
        }

        if ((objSearch.get("tipoVacancia") != null && !objSearch.get("tipoVacancia").isEmpty())) {
            // The value must be numeric or parseInt throws NumberFormatException; "0" or a
            // negative number adds no type filter.
            Integer tipoVacanciaInt = Integer.parseInt(objSearch.get("tipoVacancia"));

            if (tipoVacanciaInt > 0) {
                filtros.add(cb.equal(tp.get("cod"), objSearch.get("tipoVacancia")));
            }
        }

        if (objSearch.get("tipoAdmissao") != null && !objSearch.get("tipoAdmissao").isEmpty()) {
            filtros.add(cb.equal(admissao.get("tipoAdmissao"), objSearch.get("tipoAdmissao")));
        }
        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

        return super.getResultList();
    }

    @Override
    public void alterarSituacaoVacancia(List<Integer> codigosVacancias) {

        super.createCriteria();
        // Every vacancy whose cod is in the list is flagged descartado and merged, one at a time;
        // codes with no matching row are simply not found.
        query.select(root).where(root.get("cod").in(codigosVacancias));
        for (Vacancia item : super.getResultList()) {
            item.setDescartado(true);
            super.merge(item);
        }

    }

    @Override
    public Vacancia getById(Integer codVacancia) {
        super.createCriteria();
        List<Predicate> filtros = new ArrayList<>();
        filtros.add(cb.equal(root.get("cod"), codVacancia));

        query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
        List<Vacancia> lista = super.getResultList();
        // Returns the first match, or null when there is none.
        return lista.size() > 0 ? lista.get(0) : null;
    }
}
