/*
 * Tests VwPesquisaDeProcessosDao by persisting three rows of the view entity through the DAO and
 * reading them back with its lookups and filters. The class transaction rolls the rows back after
 * each test. Each test calls inserir itself instead of relying on a setup method. The rows share
 * values on purpose, such as conselheiro, matricula and import cod, so every filter has a case
 * with more than one match.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.views.VwPesquisaDeProcessosEtce;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class VwPesquisaDeProcessosDaoTest {

	@Autowired
	private VwPesquisaDeProcessosDao dao;

	private VwPesquisaDeProcessosEtce p1, p2, p3;

	private void inserir() {
		// p1 and p2 share protocol 920501, p1 as remessa and p2 as mesa de trabalho, so
		// codProtocolo "920501" finds both.
		p1 = processo("P-920-1", 920501, 920900, "Cons Zeta Beta", 920701, "M1", "UG Zeta Um");
		p2 = processo("P-920-2", 920502, 920501, "Cons Zeta Alfa", 920701, "M2", "UG Zeta Dois");
		p3 = processo("P-920-3", 920503, 920901, "Cons Zeta Beta", 920702, "M1", "UG Zeta Um");
	}

	@Test
	void relatoresEUnidadesDistintosEmOrdem() {
		inserir();
		// Each name comes back once and in ascending order, even though "Cons Zeta Beta" is on two
		// rows.
		assertEquals(List.of("Cons Zeta Alfa", "Cons Zeta Beta"), (List<?>) dao.obterRelatores("Zeta"));
		assertEquals(List.of("UG Zeta Dois", "UG Zeta Um"), (List<?>) dao.buscarUnidadesGestoras("Zeta"));
		// No match gives an empty list, not null.
		assertTrue(dao.obterRelatores("Zeta Gama").isEmpty());
	}

	@Test
	void buscarProcessosComCadaFiltro() {
		inserir();
		assertEquals(List.of(p1), buscar("processo", "P-920-1"));
		assertEquals(List.of(p1, p2), buscar("codProtocolo", "920501"));
		assertEquals(List.of(p1, p3), buscar("relator", "Cons Zeta Beta"));
		assertEquals(List.of(p1, p2), buscar("codImportacao", "920701"));
		// codRemessa is never set in processo, so its value is read back after persist.
		assertEquals(List.of(p2), buscar("codRemessa", p2.getCodRemessa().toString()));
		assertEquals(List.of(p1, p3), buscar("matricula", "M1"));
		assertEquals(List.of(p2), buscar("unidadeGestora", "UG Zeta Dois"));
		// The two filters combine, each one narrowing the result.
		assertEquals(List.of(p3), buscar("relator", "Cons Zeta Beta", "codImportacao", "920702"));
	}

	@Test
	void filtrosAusentesOuVaziosSaoIgnorados() {
		inserir();
		List<VwPesquisaDeProcessosEtce> todos = dao.buscarProcessosETCE(new HashMap<>());
		assertTrue(todos.containsAll(List.of(p1, p2, p3)));
		// empty values as a request gives them: not the interned literal
		Map<String, String> vazios = new HashMap<>();
		for (String chave : new String[] { "processo", "codProtocolo", "relator", "codImportacao", "codRemessa", "matricula", "unidadeGestora" }) {
			vazios.put(chave, new String(""));
		}
		// The empty values must give the same list as no filters, in the same order.
		assertEquals(todos, dao.buscarProcessosETCE(vazios));
	}

	private List<VwPesquisaDeProcessosEtce> buscar(String... chavesEValores) {
		Map<String, String> filtros = new HashMap<>();
		// Keys and values alternate; an odd count makes chavesEValores[i + 1] throw.
		for (int i = 0; i < chavesEValores.length; i += 2) {
			filtros.put(chavesEValores[i], chavesEValores[i + 1]);
		}
		return dao.buscarProcessosETCE(filtros);
	}

	private VwPesquisaDeProcessosEtce processo(String codProcesso, int protocoloRemessa, int protocoloMesa,
			String conselheiro, int codImportacao, String matricula, String ug) {
		VwPesquisaDeProcessosEtce processo = new VwPesquisaDeProcessosEtce();
		processo.setCodProcesso(codProcesso);
		processo.setCodProtocoloRemessa(protocoloRemessa);
		processo.setCodProtocoloMesaTrabalho(protocoloMesa);
		processo.setConselheiro(conselheiro);
		processo.setCodImportacao(codImportacao);
		processo.setMatricula(matricula);
		processo.setUnidade_gestora(ug);
		dao.persist(processo);
		return processo;
	}
}
