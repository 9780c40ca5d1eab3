/*
 * Checks ImportacaoDao's paginated listings, search-by-example and single-row lookups against four
 * Importacao rows rebuilt before each test. a, b and c belong to UG and d to OUTRA_UG, and they
 * differ in tipo, situacao, tipoEnvio, user, inclusion time and attached DocumentoSicap rows. c is
 * also linked to an Intimacao that refers to a Remessa. Setup flushes and clears, so every query
 * reads the database. cods drops rows not made here, so existing data only matters where raw sizes
 * are asserted.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.ConsultaImportacaoDTO;
import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.dto.RetornoGenericoPaginadoApiDTO;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.DocumentoSicap;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Intimacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class ImportacaoDaoTest {

	/**
	 * Two distinct unit codes, so per-unit filters can be seen to exclude d.
	 */
	private static final int UG = 910001, OUTRA_UG = 910002;

	@Autowired
	private ImportacaoDao dao;

	@PersistenceContext
	private EntityManager em;

	private Importacao a, b, c, d;
	private Intimacao intimacao;

	/**
	 * Each value in docs becomes one DocumentoSicap with that status; with none given the import
	 * has no documents. dth must be in Timestamp.valueOf form, and the user name "Usuario " +
	 * usuario is what the name search and nomeResponsavelEnvio assertions match.
	 */
	private Importacao imp(int ug, int tipo, int situacao, int envio, int usuario, String dth, int... docs) {
		Importacao i = new Importacao();
		i.setCodUg(ug); i.setTipo(tipo); i.setSituacao(situacao); i.setTipoEnvio(envio);
		i.setCodUsuarioInclusao(usuario); i.setUsuarioNome("Usuario " + usuario);
		i.setDthInclusao(Timestamp.valueOf(dth)); i.setNomeUg("UG"); i.setArquivoErro("erro.txt"); i.setCodUA(1);
		dao.persist(i);
		for (int status : docs) {
			DocumentoSicap doc = new DocumentoSicap();
			doc.setImportacao(i); doc.setCodStatus(status); doc.setExtensao("text/xml");
			em.persist(doc);
		}
		return i;
	}

	private List<Integer> cods(List<Importacao> lista) {
		// Filters without reordering, so order assertions reflect the DAO's order.
		List<Integer> meus = List.of(a.getCod(), b.getCod(), c.getCod(), d.getCod());
		return lista.stream().map(Importacao::getCod).filter(meus::contains).collect(Collectors.toList());
	}

	/**
	 * Sets every declared Integer, String and Date field of the runtime class to 1, "x" and now,
	 * which fills required columns. cod is skipped so the key stays generated. Fields of other
	 * types and inherited fields are left untouched.
	 */
	private <T> T preenche(T o) throws IllegalAccessException {
		for (Field f : o.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object v = f.getType() == Integer.class ? (Object) 1 : f.getType() == String.class ? "x" : f.getType() == Date.class ? new Date() : null;
			if (v != null && !f.getName().equals("cod")) f.set(o, v);
		}
		return o;
	}

	@BeforeEach
	void dados() throws IllegalAccessException {
		Remessa remessa = preenche(new Remessa());
		em.persist(remessa);
		intimacao = preenche(new Intimacao());
		// The Intimacao holds the Remessa by code, read after persist, so the Remessa must be
		// persisted first.
		intimacao.setCodRemessaRetificada(remessa.getCod());
		em.persist(intimacao);
		a = imp(UG, 2, 7, 1, 11, "2023-03-10 10:00:00");
		b = imp(UG, 1, 1, 2, 12, "2023-03-12 23:00:00", 1, 1);
		c = imp(UG, 3, 1, 1, 11, "2023-03-13 08:00:00", 2);
		// c is still managed after persist, so this link is written by the flush on 178.
		c.setIntimacao(intimacao);
		d = imp(OUTRA_UG, 2, 1, 1, 11, "2023-03-11 08:00:00", 1);
		em.flush();
		em.clear();
	}

	@Test
	void listagensPaginadas() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		// Situacao 1 between 11/03 and 13/03 in UG leaves b and c, a total of 2. The "0" values
		// are expected not to filter. With start 1 and length 1 sorted by cod ascending, the
		// single row is c.
		req.setParameter("formulario", "{\"cod\":\"\",\"tipoEnvio\":\"0\",\"tipo\":\"0\",\"situacao\":\"1\","
				+ "\"codUsuarioInclusao\":\"0\",\"dthInicio\":\"11/03/2023\",\"dthFim\":\"13/03/2023\"}");
		req.setParameter("start", "1");
		req.setParameter("length", "1");
		DtoRetornoGenericoPaginado<Importacao> pagina = dao.listImportacaoPaginado(req, UG, "cod", "ASC");
		assertEquals(List.of(c.getCod()), cods(pagina.getLista()));
		assertEquals(1, pagina.getQtdRegistroPagina());
		assertEquals(2, pagina.getQtdTotalDeRegistros());

		// With no formulario only the unit filter applies (a, b, c). With the direction "qualquer"
		// the expected order is c, b, a.
		MockHttpServletRequest semForm = new MockHttpServletRequest();
		semForm.setParameter("start", "0");
		semForm.setParameter("length", "10");
		pagina = dao.listImportacaoPaginado(semForm, UG, "tipo", "qualquer");
		assertEquals(List.of(c.getCod(), b.getCod(), a.getCod()), cods(pagina.getLista()));
		assertEquals(3, pagina.getQtdTotalDeRegistros());

		// Copied into a HashMap because entries are added and changed later. User 11 with dates
		// 10/03 to 13/03 matches a and c, so the total is 2. limit 1, descending by COD, returns
		// c, and an empty tipoImportacao is expected not to filter.
		Map<String, String> p = new HashMap<>(Map.of("unidadeGestora", "" + UG, "tipoOrdenacao", "desc", "ordenarPor", "COD",
				"offset", "0", "limit", "1", "tipoImportacao", "", "codUsuarioInclusao", "11"));
		p.put("dataInicioVigencia", "10/03/2023");
		p.put("dataFimVigencia", "13/03/2023");
		RetornoGenericoPaginadoApiDTO<ConsultaImportacaoDTO> api = dao.getAllImportacaoByCodUg(p);
		assertEquals(1, api.getTotalPage());
		assertEquals(2, api.getTotalGeral());
		ConsultaImportacaoDTO item = api.getLista().get(0);
		assertEquals(c.getCod(), item.getCodImportacao());
		// These descriptions are what c's tipo 3, tipoEnvio 1 and situacao 1 are expected to map
		// to.
		assertEquals("Admissão", item.getTipoImportacao());
		assertEquals("Importação XML", item.getTipoEnvio());
		assertEquals("Enviado", item.getDescricaoSituacao());
		assertEquals("13/03/2023", item.getDataEnvio());
		assertEquals("Usuario 11", item.getNomeResponsavelEnvio());
		// With the end date cleared and situacao 7 added, a is the only match.
		p.put("dataFimVigencia", "");
		p.put("tipoOrdenacao", "outro");
		p.put("situacao", "7");
		assertEquals(a.getCod(), dao.getAllImportacaoByCodUg(p).getLista().get(0).getCodImportacao());
	}

	@Test
	void buscasPorUgEPorExemplo() throws Exception {
		// Both counts assume no other rows exist for UG.
		assertEquals(3, dao.buscarImportacao(UG).size());
		assertEquals(3, dao.buscarResponsavelImportacao(UG).size());
		Importacao ex = new Importacao();
		// tipo 0 is expected not to filter, and the % in the name matches both "Usuario 11" and
		// "Usuario 12". tipoEnvio 1 excludes b, leaving c then a.
		ex.setCodUg(UG); ex.setTipoEnvio(1); ex.setTipo(0); ex.setUsuarioNome("Usuario 1%");
		assertEquals(List.of(c.getCod(), a.getCod()), cods(dao.buscarImportacao(ex)));
		ex = new Importacao();
		ex.setCodUg(UG);
		// b was included at 23:00 on the 12th and matches a 01:00 example on the same day, so the
		// date is compared by day.
		ex.setDthInclusao(Timestamp.valueOf("2023-03-12 01:00:00"));
		assertEquals(List.of(b.getCod()), cods(dao.buscarImportacao(ex)));
	}

	@Test
	void buscasComDocumentos() {
		List<Importacao> comDoc = dao.findAllByDocumento();
		// b and d are the rows whose documents all have status 1. c, with a status-2 document, and
		// a, with none, are not expected.
		assertEquals(List.of(b.getCod(), d.getCod()), cods(comDoc));
		assertEquals(2, comDoc.stream().filter(i -> i.getCod().equals(b.getCod())).findFirst().get().getDocumentos().size());
		assertEquals(1, dao.findAllByDocumento(1).size());
		assertEquals(b.getCod(), dao.buscarImortacaoPorCod(b.getCod(), UG).getCod());
		// a has no documents and gets null. b under the other unit also gets null.
		assertNull(dao.buscarImortacaoPorCod(a.getCod(), UG));
		assertNull(dao.buscarImortacaoPorCod(b.getCod(), OUTRA_UG));
		assertEquals(c.getCod(), dao.buscarImportacaoPorIntimacao(intimacao, UG).getCod());
		assertNull(dao.buscarImportacaoPorIntimacao(intimacao, OUTRA_UG));
	}

	@Test
	void buscasPorCodigoSituacaoEMerge() {
		assertEquals(a.getCod(), dao.buscarImportacaoPorCod(a.getCod()).getCod());
		assertNull(dao.buscarImportacaoPorCod(-1));
		assertEquals(c.getCod(), dao.buscarImportacaoPorCodIntimacao(intimacao.getCod()).getCod());
		assertNull(dao.buscarImportacaoPorCodIntimacao(-1));
		assertEquals(a.getCod(), dao.retornaImportacaoPeloCod(a.getCod(), UG).getCod());
		// Among these rows only a, the one with situacao 7, is expected.
		assertEquals(List.of(a.getCod()), cods(dao.listarImportacoesParaGerarFicha()));

		// a is detached by setup's clear, so merge copies the new situacao onto its row.
		a.setSituacao(917);
		dao.merge(a);
		for (int i = 0; i < 5; i++) {
			imp(UG, 1, 917, 1, 1, "2023-01-01 00:00:00");
		}
		em.flush();
		em.clear();
		List<Importacao> porSituacao = dao.buscarImportacaoPorSituacao(917);
		// Six rows now have situacao 917 but five are expected, with a first.
		assertEquals(5, porSituacao.size());
		assertEquals(a.getCod(), porSituacao.get(0).getCod());
		assertEquals(917, dao.buscarImportacaoPorCod(a.getCod()).getSituacao());
	}
}
