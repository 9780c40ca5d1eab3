/*
 * Integration tests for the folha de pagamento DAOs and the generic ServidorDao operations, in
 * rolled-back transactions. Entity rows are persisted through the DAOs or the EntityManager. Rows
 * for vw_folha_pagamento are inserted with native SQL, and the other view rows are persisted as
 * entities with keys derived from UG. A flush and clear precede the first queries so they read
 * stored rows.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.FolhaPagamento;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.Servidor;
import br.gov.ms.tce.sicap.persistence.model.views.VwFolhaPagamentoServidor;
import br.gov.ms.tce.sicap.persistence.model.views.VwRemuneracaoTipo;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class FolhaPagamentoDaoTest {

	private static final int UG = 101001;

	@PersistenceContext
	private EntityManager em;
	@Autowired
	private FolhaPagamentoDao folhaDao;
	@Autowired
	private VwFolhaPagamentoDao vwFolhaDao;
	@Autowired
	private VwFolhaPagamentoServidorDao vwServidorDao;
	@Autowired
	private VwRemuneracaoTipoDao remuneracaoDao;
	@Autowired
	private ServidorDao servidorDao;

	@Test
	void folhaDePagamento() {
		Servidor s1 = servidor(UG);
		Servidor s2 = servidor(UG + 1);
		Remessa r1 = remessa(), r2 = remessa(), vazia = remessa();
		// f1 is month 5 in r1 for s1, f2 is month 6 in r1 for s1, and f3 is month 5 in r2 for s2,
		// whose UG is UG + 1.
		FolhaPagamento f1 = folha(5, r1, s1), f2 = folha(6, r1, s1), f3 = folha(5, r2, s2);
		em.flush();
		em.clear();

		// f2 is excluded by month and f3 by its servidor's UG, which leaves f1.
		assertEquals(List.of(f1.getCod()), cods(folhaDao.buscarFolhaPagamentoPorServidor(2023, 5, UG)));
		assertEquals(List.of(f1.getCod(), f2.getCod()), cods(folhaDao.buscarFolhaPagamentoPorRemessa(r1)));
		assertEquals(f3.getCod(), folhaDao.getByRemessa(r2.getCod()).getCod());
		// A remessa without a folha is expected to throw IndexOutOfBoundsException instead of
		// returning null.
		assertThrows(IndexOutOfBoundsException.class, () -> folhaDao.getByRemessa(vazia.getCod()));

		// Only the first row combines year 2023 with UG, so the single expected entry is
		// "2023/101001".
		vwFolha(UG, 2023, UG);
		vwFolha(UG + 1, 2022, UG);
		vwFolha(UG + 2, 2023, UG + 1);
		assertEquals(List.of("2023/" + UG), vwFolhaDao.buscarFolhaPagamentoPorAnoCodUg(2023, UG).stream().map(v -> v.getAnoReferencia() + "/" + v.getCodUg())
				.collect(Collectors.toList()));

		// The rows are inserted as 2 then 1 but are expected back as 1010011 then 1010012; key and
		// CPF ascend together, so either ordering fits.
		linha(UG * 10 + 2, 5, UG, "45678900000");
		linha(UG * 10 + 1, 5, UG, "12345600000");
		linha(UG * 10 + 3, 6, UG, "12345600001");
		linha(UG * 10 + 4, 5, UG + 1, "12345600002");
		assertEquals(List.of(UG * 10 + 1, UG * 10 + 2), codsServidor(vwServidorDao.buscarServidorPorFolhaPagamento(2023, 5, UG)));
		// Among UG's month-5 rows, only "12345600000" contains "3456"; the other matching CPF
		// belongs to UG + 1.
		assertEquals(List.of(UG * 10 + 1), codsServidor(vwServidorDao.buscarServidorPorFolhaPagamentoPagina("3456", 0, 2023, 5, UG)));
		assertEquals(List.of(UG * 10 + 1, UG * 10 + 2), codsServidor(vwServidorDao.buscarServidorPorFolhaPagamentoPagina("", 0, 2023, 5, UG)));
		// In these expectations the second argument acts as a row offset: 0 returns both rows, and
		// 1 skips the first.
		assertEquals(List.of(UG * 10 + 2), codsServidor(vwServidorDao.buscarServidorPorFolhaPagamentoPagina("", 1, 2023, 5, UG)));
		// The folha key mirrors linha's formula, UG * 100 + 5 = 10100105 for month 5.
		assertEquals(UG * 10 + 2, vwServidorDao.buscarFolhaServidorPorCodServidorCodFolha(UG * 10 + 2, UG * 100 + 5, UG).getCod());

		remuneracao(UG * 10 + 1, UG, true);
		remuneracao(UG * 10 + 2, UG, false);
		remuneracao(UG * 10 + 3, UG + 1, false);
		// The descontar = false row is expected before the true one; the third row belongs to
		// another folha.
		assertEquals(List.of(UG * 10 + 2, UG * 10 + 1), remuneracaoDao.buscarRemuneracaoTipoPorCodFolha(UG).stream()
				.map(VwRemuneracaoTipo::getCod).collect(Collectors.toList()));
	}

	@Test
	void servidorGenerico() {
		Servidor s1 = servidor(UG + 2);
		Servidor s2 = servidor(UG - 2);
		// Clearing detaches s1, so merge copies its changed UG into a newly managed instance
		// instead of updating a tracked one.
		em.clear();
		s1.setCodUg(UG + 3);
		servidorDao.merge(s1);
		em.flush();
		em.clear();
		assertEquals(UG + 3, servidorDao.loadById(s1.getCod()).getCodUg());
		assertTrue(servidorDao.loadAll().stream().anyMatch(s -> s.getCod().equals(s2.getCod())));
		List<Integer> ugs = servidorDao.loadAll("codUg").stream().map(Servidor::getCodUg).collect(Collectors.toList());
		// With ascending codUg order, UG - 2 comes before UG + 3.
		assertTrue(ugs.indexOf(UG - 2) < ugs.indexOf(UG + 3));
		// A criteria created with no restrictions is expected to return as many rows as loadAll.
		servidorDao.createCriteria();
		assertEquals(servidorDao.loadAll().size(), servidorDao.getResultList().size());
		servidorDao.delete(servidorDao.loadById(s2.getCod()));
		// The flush pushes the delete to the database before the lookup that expects null.
		em.flush();
		assertNull(servidorDao.loadById(s2.getCod()));
	}

	private List<Integer> cods(List<FolhaPagamento> folhas) {
		return folhas.stream().map(FolhaPagamento::getCod).sorted().collect(Collectors.toList());
	}

	private List<Integer> codsServidor(List<VwFolhaPagamentoServidor> linhas) {
		return linhas.stream().map(VwFolhaPagamentoServidor::getCod).collect(Collectors.toList());
	}

	private Servidor servidor(int ug) {
		Servidor s = new Servidor();
		s.setCodUg(ug);
		servidorDao.persist(s);
		return s;
	}

	private Remessa remessa() {
		Remessa r = new Remessa();
		Date d = new Date();
		r.setDthInicio(d);
		r.setDthFim(d);
		r.setDthInicioResp(d);
		r.setDthFimResp(d);
		r.setDataRemessa(d);
		em.persist(r);
		return r;
	}

	private FolhaPagamento folha(int mes, Remessa r, Servidor s) {
		FolhaPagamento f = new FolhaPagamento();
		f.setAnoReferencia(2023);
		f.setMesReferencia(mes);
		f.setRemessa(r);
		f.setServidor(s);
		folhaDao.persist(f);
		return f;
	}

	private void linha(int cod, int mes, int ug, String cpf) {
		VwFolhaPagamentoServidor v = new VwFolhaPagamentoServidor();
		v.setCod(cod);
		v.setCodServidor(cod);
		// codFolha is UG * 100 + mes, which the lookup on codServidor and codFolha relies on.
		v.setCodFolha(UG * 100 + mes);
		v.setCodUg(ug);
		v.setAnoReferencia(2023);
		v.setMesReferencia(mes);
		v.setCpf(cpf);
		em.persist(v);
	}

	private void remuneracao(int cod, int folha, boolean descontar) {
		VwRemuneracaoTipo v = new VwRemuneracaoTipo();
		v.setCod(cod);
		v.setCodFolha(folha);
		v.setDescontar(descontar);
		em.persist(v);
	}

	private void vwFolha(int cod, int ano, int ug) {
		// Month 5, 'Maio' and the totals are fixed; only the key, year and UG vary between calls.
		em.createNativeQuery("insert into sicap2.vw_folha_pagamento (cod, ano_referencia, mes_referencia, cod_ug, descricao_mes,"
				+ " total_remuneracao, total_descontar, total) values (?1, ?2, 5, ?3, 'Maio', 10, 2, 8)")
				.setParameter(1, cod).setParameter(2, ano).setParameter(3, ug).executeUpdate();
	}
}
