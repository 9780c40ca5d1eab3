/*
 * Exercises the DAO operations shared by ErroDao, SolRetificacaoDao and
 * SolicitacaoRetificacaoHistoricoDao: persist, loadById, loadAll with and without an ordering
 * property, merge and delete. The class-level transaction rolls back every test's writes. The GEN-
 * title prefix lets meus ignore rows already in the database. The second test opts out of the test
 * transaction, so nothing rolls its rows back and it deletes them itself.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Erro;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoHistorico;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class GenericDaoTest {

	@Autowired
	private ErroDao dao;

	@Autowired
	private SolRetificacaoDao solicitacaoDao;

	@Autowired
	private SolicitacaoRetificacaoHistoricoDao historicoDao;

	@PersistenceContext
	private EntityManager em;

	/**
	 * Persists an Erro with only its title set. Callers flush and clear before reading back, so
	 * later reads come from the database rather than from this instance.
	 */
	private Erro erro(String titulo) {
		Erro e = new Erro();
		e.setTitulo(titulo);
		dao.persist(e);
		return e;
	}

	/**
	 * Keeps the input order, so ordering assertions check the DAO's order. Null titles are skipped
	 * before startsWith is called.
	 */
	private List<String> meus(List<Erro> lista) {
		return lista.stream().map(Erro::getTitulo).filter(t -> t != null && t.startsWith("GEN-"))
				.collect(Collectors.toList());
	}

	@Test
	void crudPeloDao() {
		Erro b = erro("GEN-b");
		Erro a = erro("GEN-a");
		// Without the flush and clear, loadById could hand back the same in-memory instance and
		// the assertions would not test the stored row.
		em.flush();
		em.clear();
		assertEquals("GEN-b", dao.loadById(b.getCod()).getTitulo());
		// A key with no row yields null rather than an exception.
		assertNull(dao.loadById(-1));
		// Ordering by titulo puts GEN-a before GEN-b although b was persisted first.
		assertEquals(List.of("GEN-a", "GEN-b"), meus(dao.loadAll("titulo")));
		assertEquals(2, meus(dao.loadAll()).size());

		// A fresh, unmanaged instance carrying a's key; merge copies its title onto a's row.
		Erro destacado = new Erro();
		destacado.setCod(a.getCod());
		destacado.setTitulo("GEN-c");
		dao.merge(destacado);
		// b was detached by the clear on 56, so delete must accept a detached entity.
		dao.delete(b);
		em.flush();
		em.clear();
		assertEquals("GEN-c", dao.loadById(a.getCod()).getTitulo());
		assertNull(dao.loadById(b.getCod()));
		assertEquals(List.of("GEN-c"), meus(dao.loadAll("titulo")));
	}

	/** Each call in its own transaction, as the web layer makes it: the row reaches delete detached. */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void deleteDeUmFilhoLidoEmOutraChamada() {
		SolicitacaoRetificacao pai = new SolicitacaoRetificacao();
		solicitacaoDao.persist(pai);
		SolicitacaoRetificacaoHistorico filho = new SolicitacaoRetificacaoHistorico();
		filho.setAcaoRealizada("GEN-historico");
		filho.setSolicitacaoRetificacaoHist(pai);
		historicoDao.persist(filho);

		// The row is loaded and deleted in separate calls, so delete receives it detached; the
		// child goes before its parent.
		historicoDao.delete(historicoDao.loadById(filho.getCod()));
		assertNull(historicoDao.loadById(filho.getCod()));
		solicitacaoDao.delete(solicitacaoDao.loadById(pai.getCod()));
		assertNull(solicitacaoDao.loadById(pai.getCod()));
	}
}
