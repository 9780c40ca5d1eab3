/*
 * Queries ConcursoVagas rows with JPA Criteria after createCriteria(). One method returns the
 * distinct cargo codes used in a concurso; the other returns the vagas for a cargo and remessa,
 * sorted by attribute order. Both return null instead of an empty list.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.ConcursoVagasDao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Concurso;
import br.gov.ms.tce.sicap.persistence.model.ConcursoVagas;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class ConcursoVagasDaoImpl extends AbstractJpaDAOImpl<ConcursoVagas> implements ConcursoVagasDao {

	@Override
    public List<Integer> buscarTodosCargosAgrupadoPorCodConcurso(Integer codConcurso) {
        this.createCriteria();
        Join<ConcursoVagas, Cargo> c = this.root.join("cargo");
        Join<ConcursoVagas, Concurso> co = this.root.join("concurso");

        // Grouping by cargo cod yields one code per cargo, sorted ascending, even when a cargo has
        // several vagas rows.
        this.query.select(c.get("cod"))
                .where(this.cb.equal(co.get("cod"), codConcurso))
                .groupBy(c.get("cod"))
                .orderBy(this.cb.asc(c.get("cod")));

        // The query selects cargo codes, so the elements typed as ConcursoVagas hold Integer
        // values and are cast one by one.
        List<ConcursoVagas> lista = this.getResultList();
        List<Integer> myList = new ArrayList<Integer>();
        for (Object item : lista) myList.add((Integer) item);

        // An empty result comes back as null, so callers must check for null rather than calling
        // isEmpty().
        return myList.size() > 0 ? myList : null;
    }

	@Override
	public List<ConcursoVagas> buscarTodasEspecificacoesPorObjetoCargoRemessa(Cargo cargo, Remessa remessa) {
		this.createCriteria();

		// The inner join on cargoAtributo serves the ordering by ordem, and vagas without an
		// attribute are left out.
		Join<ConcursoVagas, CargoAtributo> ca = this.root.join("cargoAtributo");

		this.query.select(this.root).where(this.cb.equal(this.root.get("cargo"), cargo),
				this.cb.equal(this.root.get("remessa"), remessa)).orderBy(this.cb.asc(ca.get("ordem")));

		List<ConcursoVagas> lista = this.getResultList();

		return lista.size() > 0 ? lista : null;
	}
}
