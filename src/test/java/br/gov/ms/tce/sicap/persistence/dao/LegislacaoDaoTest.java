/*
 * Checks three lookups: legislation rows by remessa code, a legislation type description by code,
 * and the Calegis search with and without filters. Rows are persisted through the DAOs inside the
 * class-level transaction, which rolls them back after each test.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Calegis;
import br.gov.ms.tce.sicap.persistence.model.Legislacao;
import br.gov.ms.tce.sicap.persistence.model.LegislacaoTipo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class LegislacaoDaoTest {

	@Autowired
	private LegislacaoDao legislacaoDao;
	@Autowired
	private LegislacaoTipoDao legislacaoTipoDao;
	@Autowired
	private CalegisDao calegisDao;

	@Test
	void legislacoesDaRemessaETipo() {
		// 918001 appears twice, so the count of 2 shows both rows come back and the 918002 row is
		// left out.
		for (int remessa : new int[] { 918001, 918001, 918002 }) {
			Legislacao legislacao = new Legislacao();
			legislacao.setRemessa_COD(remessa);
			legislacaoDao.persist(legislacao);
		}
		List<Legislacao> daRemessa = legislacaoDao.getAllLegislacaoByCodRemessa(918001);
		assertEquals(2, daRemessa.size());
		assertTrue(daRemessa.stream().allMatch(l -> l.getRemessa_COD() == 918001));
		// A code with no rows gives an empty list, not null.
		assertTrue(legislacaoDao.getAllLegislacaoByCodRemessa(918003).isEmpty());

		// A second type is persisted so the lookup must choose by code.
		tipo("Lei ordinária");
		LegislacaoTipo decreto = tipo("Decreto");
		assertEquals("Decreto", legislacaoTipoDao.buscarTipoLegislacao(decreto.getCOD()));
		// An unknown code gives null.
		assertNull(legislacaoTipoDao.buscarTipoLegislacao(-1));
	}

	@Test
	void buscarCalegisDevolveTodasAsLinhasComOuSemFiltros() {
		Calegis primeira = new Calegis();
		primeira.setCodUg(918001);
		primeira.setEmenta("Plano de cargos");
		calegisDao.persist(primeira);
		Calegis segunda = new Calegis();
		segunda.setCodUg(918002);
		calegisDao.persist(segunda);

		// The codUg filter names only the first row's unit, yet both rows are expected, and the
		// result must equal the unfiltered search.
		List<Calegis> filtradas = calegisDao.buscarCalegis(Map.of("codUg", "918001"));
		assertTrue(filtradas.contains(primeira) && filtradas.contains(segunda));
		assertEquals(filtradas, calegisDao.buscarCalegis(Map.of()));
	}

	private LegislacaoTipo tipo(String descricao) {
		LegislacaoTipo tipo = new LegislacaoTipo();
		tipo.setDescricao(descricao);
		tipo.setDataInclusao(new Date());
		legislacaoTipoDao.persist(tipo);
		return tipo;
	}
}
