/*
 * Checks JustificativaNaoEnvioFebrabanDao's filtered listing and single-row lookups over three
 * requests rebuilt before each test: pending (situacao 1) and validated (3) for unit A, and
 * refused (2) for unit B. The units and the validator are persisted first because the requests
 * refer to them by code. cods keeps only units whose names contain F17 and sorts the codes, so
 * assertions ignore existing data and DAO order.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.JustificativaNaoEnvioFebraban;
import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import java.util.*;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class JustificativaNaoEnvioFebrabanDaoTest {

	@PersistenceContext
	EntityManager em;
	@Autowired
	JustificativaNaoEnvioFebrabanDao dao;

	VwPessoa ugA, ugB;
	UsuarioSicap validador;
	JustificativaNaoEnvioFebraban pendenteA, validadaA, recusadaB;

	/**
	 * The insert method reports success as a boolean, asserted true. A missing responsible leaves
	 * the validator code null.
	 */
	private JustificativaNaoEnvioFebraban justificativa(VwPessoa ug, int situacao, Date inclusao, UsuarioSicap responsavel) {
		JustificativaNaoEnvioFebraban j = new JustificativaNaoEnvioFebraban();
		j.setCodUg(ug.getCod());
		j.setSituacao(situacao);
		j.setDataInclusao(inclusao);
		j.setCodResponsavelValidacao(responsavel == null ? null : responsavel.getCod());
		assertTrue(dao.inserirSolicitacaoDeDesobrigacaoFebraban(j));
		return j;
	}

	private static Date data(int ano, int mes, int dia) {
		// Converts the 1-based month to Calendar's 0-based one and fixes the time at noon.
		return new GregorianCalendar(ano, mes - 1, dia, 12, 0).getTime();
	}

	@BeforeEach
	void dados() {
		ugA = new VwPessoa();
		ugA.setNome("Municipio F17 Alfa");
		em.persist(ugA);
		ugB = new VwPessoa();
		ugB.setNome("Municipio F17 Beta");
		em.persist(ugB);
		validador = new UsuarioSicap();
		validador.setNome("Validador F17");
		em.persist(validador);
		pendenteA = justificativa(ugA, 1, data(2023, 5, 10), null);
		validadaA = justificativa(ugA, 3, data(2023, 6, 20), validador);
		recusadaB = justificativa(ugB, 2, data(2023, 7, 15), validador);
		em.flush();
		em.clear();
	}

	private List<Integer> cods(Map<String, String> filtros) {
		return dao.listAll(filtros).stream().filter(j -> j.getUgSolicitante().getNome().contains("F17"))
				.map(JustificativaNaoEnvioFebraban::getCod).sorted().collect(Collectors.toList());
	}

	@Test
	void desobrigacaoFebraban() {
		// An empty map is expected to return only pending requests. codStatus "0" returns every
		// status, and a null map, on 514, also returns all three.
		assertEquals(List.of(pendenteA.getCod()), cods(Map.of()));
		assertEquals(List.of(pendenteA.getCod(), validadaA.getCod(), recusadaB.getCod()), cods(Map.of("codStatus", "0")));
		assertEquals(List.of(recusadaB.getCod()), cods(Map.of("codStatus", "2")));
		assertEquals(List.of(validadaA.getCod()), cods(Map.of("codStatus", "0", "codJustificativa", validadaA.getCod().toString())));
		// Unit and user names match by partial text.
		assertEquals(List.of(validadaA.getCod()), cods(Map.of("codStatus", "3", "nomeUg", "F17 Alfa", "nomeUsuario", "Validador")));
		// From 01/06 keeps 20/06 and 15/07. Up to 30/06 keeps 10/05 and 20/06. 15/04 to 05/07
		// keeps 10/05 and 20/06.
		assertEquals(List.of(validadaA.getCod(), recusadaB.getCod()), cods(Map.of("codStatus", "0", "dataInicioVigencia", "01/06/2023")));
		assertEquals(List.of(pendenteA.getCod(), validadaA.getCod()), cods(Map.of("codStatus", "0", "dataFimVigencia", "30/06/2023")));
		assertEquals(List.of(pendenteA.getCod(), validadaA.getCod()),
				cods(Map.of("codStatus", "0", "dataInicioVigencia", "15/04/2023", "dataFimVigencia", "05/07/2023")));
		assertEquals(List.of(pendenteA.getCod(), validadaA.getCod(), recusadaB.getCod()), cods(null));

		// Only unit A has a validated row; B's refused row gives null.
		assertEquals(validadaA.getCod(), dao.getRegistroValidado(ugA.getCod()).getCod());
		assertNull(dao.getRegistroValidado(ugB.getCod()));
		// Unit A has a pending row and B had none. After B's row is set to situacao 1 and merged,
		// it is found.
		assertNotNull(dao.verificarSeExisteRegistro(ugA.getCod()));
		assertNull(dao.verificarSeExisteRegistro(ugB.getCod()));
		JustificativaNaoEnvioFebraban j = dao.buscarRegistro(recusadaB.getCod());
		assertEquals("Validador F17", j.getSolicitante().getNome());
		assertNull(dao.buscarRegistro(-1));
		j.setSituacao(1);
		dao.merge(j);
		// Flushed so the lookup below queries the merged situacao.
		em.flush();
		assertEquals(recusadaB.getCod(), dao.verificarSeExisteRegistro(ugB.getCod()).getCod());
	}
}
