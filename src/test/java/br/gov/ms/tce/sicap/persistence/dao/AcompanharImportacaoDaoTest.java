/*
 * Integration tests for AcompanharImportacaoDao, run against the Spring persistence configuration
 * inside a transaction that Spring rolls back after each test. The fixture persists five
 * Importacao rows through the DAO under test and records their generated keys in meus. Every
 * assertion filters results down to those keys, so rows already in the database cannot change the
 * outcome. Each query takes a MockHttpServletRequest that carries a JSON "formulario" filter plus
 * start and length paging parameters.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class AcompanharImportacaoDaoTest {

	@Autowired
	private AcompanharImportacaoDao dao;

	/**
	 * Keys in insertion order: sul, norte, oeste, hoje, then the unnamed tipo-3 "Sul" row, so
	 * indexes 3 and 4 are the two rows dated now.
	 */
	private final List<Integer> meus = new ArrayList<>();
	private Importacao sul, norte, oeste, hoje;

	/**
	 * Required columns get fixed values, so only the unit name, tipo and inclusion date vary
	 * between rows; the key is read after persist has assigned it.
	 */
	private Importacao imp(String ug, int tipo, Date dth) {
		Importacao i = new Importacao();
		i.setNomeUg(ug); i.setTipo(tipo); i.setDthInclusao(dth); i.setSituacao(1); i.setTipoEnvio(1);
		i.setCodUg(1); i.setCodUA(1); i.setCodUsuarioInclusao(1); i.setUsuarioNome("u"); i.setArquivoErro("e");
		dao.persist(i);
		meus.add(i.getCod());
		return i;
	}

	/**
	 * Keeps the DAO's page order and drops rows that this fixture did not create.
	 */
	private List<Integer> cods(DtoRetornoGenericoPaginado<Importacao> pagina) {
		return pagina.getLista().stream().map(Importacao::getCod).filter(meus::contains).collect(Collectors.toList());
	}

	private MockHttpServletRequest req(String formulario, int start, int length) {
		MockHttpServletRequest r = new MockHttpServletRequest();
		// A null formulario leaves the parameter out entirely, which is how the unfiltered listing
		// is exercised.
		if (formulario != null) r.setParameter("formulario", formulario);
		r.setParameter("start", "" + start);
		r.setParameter("length", "" + length);
		return r;
	}

	@BeforeEach
	void dados() {
		sul = imp("ACOMP-X1 Sul", 2, Timestamp.valueOf("2023-02-02 18:00:00"));
		norte = imp("ACOMP-X1 Norte", 2, Timestamp.valueOf("2023-02-01 09:00:00"));
		oeste = imp("ACOMP-X1 Oeste", 1, Timestamp.valueOf("2023-02-02 10:00:00"));
		hoje = imp("ACOMP-X1 Hoje", 2, new Date());
		imp("ACOMP-X1 Sul", 3, new Date());
	}

	@Test
	void listAllFiltraPaginaEOrdena() throws Exception {
		// Of the tipo-2 rows, hoje falls outside 01/02 to 02/02/2023, which leaves sul and norte;
		// sul at 18:00 on the end date still counts. With length 1 and nomeUg DESC, "Sul" sorts
		// above "Norte", so the page holds sul and the total is 2.
		String form = "{\"situacao\":\"0\",\"tipoImportacao\":\"2\",\"tipoEnvio\":\"0\",\"codImportacao\":\"\","
				+ "\"nomeUnidadeGestora\":\"COMP-X1\",\"dthInicio\":\"01/02/2023\",\"dthFim\":\"02/02/2023\"}";
		DtoRetornoGenericoPaginado<Importacao> pagina = dao.listAll(req(form, 0, 1), "nomeUg", "DESC");
		assertEquals(List.of(sul.getCod()), cods(pagina));
		assertEquals(1, pagina.getQtdRegistroPagina());
		assertEquals(2, pagina.getQtdTotalDeRegistros());
		assertEquals(List.of(norte.getCod(), sul.getCod()), cods(dao.listAll(req(form, 0, 10), "dthInclusao", "ASC")));
		assertEquals(List.of(sul.getCod(), norte.getCod()), cods(dao.listAll(req(form, 0, 10), "cod", "desc")));

		// Every fixture row has situacao 1 and tipoEnvio 1, so the key alone selects oeste here.
		form = "{\"codImportacao\":\"" + oeste.getCod() + "\",\"situacao\":\"1\",\"tipoEnvio\":\"1\"}";
		assertEquals(List.of(oeste.getCod()), cods(dao.listAll(req(form, 0, 10), "cod", "ASC")));

		// The test expects an empty form to return only the two rows dated now, not the February
		// ones.
		List<Integer> deHoje = cods(dao.listAll(req("{}", 0, 1000), "cod", "ASC"));
		assertEquals(meus.subList(3, 5), deHoje);
		// A length of 100000 is large enough to return all five of this fixture's rows in one
		// page.
		assertEquals(meus, cods(dao.listAll(req(null, 0, 100000), "cod", "ASC")));
	}

	@Test
	void buscarUnidadesGestoras() {
		// The name "ACOMP-X1 Sul" was stored twice but is expected once, with names in ascending
		// order; copying into an ArrayList lets the result be compared with List.of whatever list
		// type the DAO returns.
		assertEquals(List.of("ACOMP-X1 Hoje", "ACOMP-X1 Norte", "ACOMP-X1 Oeste", "ACOMP-X1 Sul"),
				new ArrayList<Object>(dao.buscarUnidadesGestoras("COMP-X1")));
		assertTrue(dao.buscarUnidadesGestoras("COMP-X9").isEmpty());
	}
}
