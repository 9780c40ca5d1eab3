/*
 * Stores history entries of rectification requests and reads back the entries of one request.
 * retornarHistorico joins each entry to its request through solicitacaoRetificacaoHist, filters on
 * the request cod and sorts by dataAcao ascending, oldest first.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.SolicitacaoRetificacaoHistoricoDao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoHistorico;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class SolicitacaoRetificacaoHistoricoDaoImpl extends AbstractJpaDAOImpl<SolicitacaoRetificacaoHistorico> implements SolicitacaoRetificacaoHistoricoDao {

	@Override
	public void persist(SolicitacaoRetificacaoHistorico novoObjeto) {
		createCriteria();

		super.persist(novoObjeto);
	}

	@Override
	public List<SolicitacaoRetificacaoHistorico> retornarHistorico(Integer cod) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<>();
		Join<SolicitacaoRetificacaoHistorico, SolicitacaoRetificacao> join = root.join("solicitacaoRetificacaoHist");
		filtros.add(cb.equal(join.get("cod"), cod));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).orderBy(cb.asc(root.get("dataAcao")));

		List<SolicitacaoRetificacaoHistorico> lista = getResultList();
		if (lista.size() > 0) {
			return getResultList();
		} else {
			return null;
		}
	}
}
