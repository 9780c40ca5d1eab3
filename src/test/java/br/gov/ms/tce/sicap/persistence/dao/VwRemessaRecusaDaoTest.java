/*
 * Tests the rejection and discarded-remessa view DAOs. Each test persists view rows through the
 * DAO, two in UG and one in UG + 1. It then checks that the searches keep only UG's rows and apply
 * each filter alone and in combination. Null and empty filter values, including a non-interned
 * empty string, must add no condition. All rows are rolled back with the test transaction.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.views.VwRemessaRecusa;
import br.gov.ms.tce.sicap.persistence.model.views.VwRemessasDescartadas;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class VwRemessaRecusaDaoTest {

	private static final int UG = 921000;

	@Autowired
	private VwRemessaRecusaDao recusaDao;
	@Autowired
	private VwRemessasDescartadasDao descartadasDao;

	@Test
	void recusasDaUgComCadaFiltro() {
		// The cod is set by hand here; the third row repeats the first row's data in another UG.
		recusa(921001, UG, 77, "Maria Zeta", "111", "Professor Zeta");
		recusa(921002, UG, 78, "João Zeta", "222", "Motorista");
		recusa(921003, UG + 1, 77, "Maria Zeta", "111", "Professor Zeta");
		// A new String instead of the literal, so the empty check cannot pass on reference
		// equality.
		String vazio = new String("");

		assertEquals(Set.of(921001, 921002), cods(recusaDao.buscarRecusas(UG, null, null, null, null, null)));
		assertEquals(Set.of(921001, 921002), cods(recusaDao.buscarRecusas(UG, vazio, vazio, vazio, vazio, vazio)));
		// The five filters go by position: import cod, recusa cod, name part, cpf and cargo part.
		// For example, "aria" finds "Maria Zeta" and "fessor" finds "Professor Zeta".
		assertEquals(Set.of(921001), cods(recusaDao.buscarRecusas(UG, "77", null, null, null, null)));
		assertEquals(Set.of(921002), cods(recusaDao.buscarRecusas(UG, null, "921002", null, null, null)));
		assertEquals(Set.of(921001), cods(recusaDao.buscarRecusas(UG, null, null, "aria", null, null)));
		assertEquals(Set.of(921002), cods(recusaDao.buscarRecusas(UG, null, null, null, "222", null)));
		assertEquals(Set.of(921001), cods(recusaDao.buscarRecusas(UG, "77", null, "Zeta", "111", "fessor")));
		assertEquals(Set.of(921001, 921002), cods(recusaDao.listaDeRecusasTag(UG)));
	}

	@Test
	void descartadasDaUgComCadaFiltro() {
		VwRemessasDescartadas primeira = descartada(UG, "2024-03-07 23:30:00", 1, 2, "M1", "Carla Zeta", "Servidor Um");
		VwRemessasDescartadas segunda = descartada(UG, "2024-03-08 08:00:00", 2, 3, "M2", "Paulo Zeta", "Servidor Dois");
		descartada(UG + 1, "2024-03-07 10:00:00", 1, 2, "M1", "Carla Zeta", "Servidor Um");

		// The expected order is primeira, then segunda.
		assertEquals(List.of(primeira, segunda), descartadas());
		assertEquals(List.of(primeira, segunda), descartadas("dataDescarte", "", "motivo", new String("")));
		// The date filter takes dd/MM/yyyy and matches the whole day: "07/03/2024" finds the row
		// stamped 23:30 that day, and "8/3/2024" without leading zeros finds segunda below.
		assertEquals(List.of(primeira), descartadas("dataDescarte", "07/03/2024"));
		// codRemessa is not set in descartada, so its value is read back after persist.
		assertEquals(List.of(segunda), descartadas("codRemessa", segunda.getCodRemessa().toString()));
		// motivo is compared with codMotivo and tipoAdmissao with codTipoAdmissao, so "2" picks
		// segunda in one case and primeira in the other.
		assertEquals(List.of(segunda), descartadas("motivo", "2"));
		assertEquals(List.of(primeira), descartadas("tipoAdmissao", "2"));
		assertEquals(List.of(segunda), descartadas("matricula", "M2"));
		// solicitante and servidorAdmissao match part of the text.
		assertEquals(List.of(primeira), descartadas("solicitante", "Carla"));
		assertEquals(List.of(segunda), descartadas("servidorAdmissao", "Dois", "dataDescarte", "8/3/2024"));
	}

	private List<VwRemessasDescartadas> descartadas(String... chavesEValores) {
		Map<String, String> filtros = new HashMap<>();
		for (int i = 0; i < chavesEValores.length; i += 2) {
			filtros.put(chavesEValores[i], chavesEValores[i + 1]);
		}
		return descartadasDao.buscarRemessasDescartadas(filtros, UG);
	}

	private Set<Integer> cods(List<VwRemessaRecusa> recusas) {
		return recusas.stream().map(VwRemessaRecusa::getCod).collect(Collectors.toSet());
	}

	private void recusa(int cod, int codUg, int importacao, String nome, String cpf, String cargo) {
		VwRemessaRecusa recusa = new VwRemessaRecusa();
		recusa.setCod(cod);
		recusa.setCodUg(codUg);
		recusa.setImportacaoCod(importacao);
		recusa.setNome(nome);
		recusa.setCpf(cpf);
		recusa.setCargoFuncao(cargo);
		recusaDao.persist(recusa);
	}

	private VwRemessasDescartadas descartada(int codUg, String data, int motivo, int tipoAdmissao, String matricula,
			String solicitante, String servidor) {
		VwRemessasDescartadas descartada = new VwRemessasDescartadas();
		descartada.setCodUg(codUg);
		// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form that the callers pass.
		descartada.setDataDescarte(java.sql.Timestamp.valueOf(data));
		descartada.setCodMotivo(motivo);
		descartada.setCodTipoAdmissao(tipoAdmissao);
		descartada.setMatricula(matricula);
		descartada.setSolicitante(solicitante);
		descartada.setServidorAdmissao(servidor);
		descartadasDao.persist(descartada);
		return descartada;
	}
}
