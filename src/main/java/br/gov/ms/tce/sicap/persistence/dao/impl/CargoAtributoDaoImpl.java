/*
 * Fetches the active attributes (status 1) of a Cargo, newest cod first. Callers never get an
 * empty list back.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.CargoAtributoDao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;

import java.util.List;

import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class CargoAtributoDaoImpl extends AbstractJpaDAOImpl<CargoAtributo> implements CargoAtributoDao{

	@Override
	public List<CargoAtributo> buscarEspecificacaoPorCodCargo(Cargo cargo) {
		createCriteria();
		query.select(root).where(cb.equal(root.get("codStatus"), 1), cb.equal(root.get("cargo"), cargo)).orderBy(cb.desc(root.get("cod")));
		List<CargoAtributo> lista = getResultList();
		// When nothing matches, a single new blank CargoAtributo is added, so the result has at
		// least one element.
		if(lista.size() > 0 ){
			return lista;
		}else{
			CargoAtributo c = new CargoAtributo();
			lista.add(c);
			return lista;
		}
	}

}
