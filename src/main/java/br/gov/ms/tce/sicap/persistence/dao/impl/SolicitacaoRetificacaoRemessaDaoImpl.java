/*
 * Reads the join rows that link one rectification request to its remittances. It matches on the
 * request entity itself, which JPA criteria compare by identifier.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.SolicitacaoRetificacaoRemessaDao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoRemessa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class SolicitacaoRetificacaoRemessaDaoImpl extends AbstractJpaDAOImpl<SolicitacaoRetificacaoRemessa> implements SolicitacaoRetificacaoRemessaDao {

	@Override
	public List<SolicitacaoRetificacaoRemessa> retornarRemessas(SolicitacaoRetificacao objSolRetificacao) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<>();
		
		filtros.add(cb.equal(root.get("solicitacaoRetificacao"), objSolRetificacao));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		List<SolicitacaoRetificacaoRemessa> lista = getResultList();
		if (lista.size() > 0) {
			return getResultList();
		} else {
			return null;
		}

	}

}
