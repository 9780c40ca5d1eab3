/*
 * Integration tests for EnvioEmailDao.listAll with its name and e-mail filter map, and for the
 * generic persist, merge, loadById, loadAll and delete calls through VwDocumentoAtoDao. Both tests
 * run in rolled-back transactions. Because other rows may already exist, results are checked with
 * containsAll or restricted to a key range.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.EnvioEmail;
import br.gov.ms.tce.sicap.persistence.model.views.VwDocumentoAto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class EnvioEmailDaoTest {

	@Autowired
	private EnvioEmailDao envioEmailDao;
	@Autowired
	private VwDocumentoAtoDao documentoAtoDao;

	@Test
	void listAllPorNomeEEmail() {
		EnvioEmail ana = email("Ana Zeta", "ana@zeta.ms");
		EnvioEmail anaOutro = email("Ana Zeta", "ana2@zeta.ms");
		EnvioEmail bia = email("Bia Zeta", "bia@zeta.ms");

		// Both rows named "Ana Zeta" are expected in insertion order, and supplying both keys
		// narrows the match to a single row.
		assertEquals(List.of(ana, anaOutro), envioEmailDao.listAll(Map.of("nome", "Ana Zeta")));
		assertEquals(List.of(bia), envioEmailDao.listAll(Map.of("email", "bia@zeta.ms")));
		assertEquals(List.of(anaOutro), envioEmailDao.listAll(Map.of("nome", "Ana Zeta", "email", "ana2@zeta.ms")));
		List<EnvioEmail> todos = envioEmailDao.listAll(null);
		assertTrue(todos.containsAll(List.of(ana, anaOutro, bia)));
		// A HashMap is used because Map.of rejects null values; an empty name and a null e-mail
		// must behave like no filter at all.
		Map<String, String> vazios = new HashMap<>();
		vazios.put("nome", "");
		vazios.put("email", null);
		assertEquals(todos, envioEmailDao.listAll(vazios));
	}

	@Test
	void documentoAtoPelasChamadasGenericas() {
		// 922002 is persisted before 922001, so the ascending result of loadAll("cod") shows that
		// the DAO sorts rather than keeping insertion order.
		for (int cod : new int[] { 922002, 922001 }) {
			VwDocumentoAto documento = new VwDocumentoAto();
			documento.setCod(cod);
			documentoAtoDao.persist(documento);
		}
		VwDocumentoAto terceiro = new VwDocumentoAto();
		terceiro.setCod(922003);
		documentoAtoDao.merge(terceiro);

		assertNotNull(documentoAtoDao.loadById(922003));
		List<Integer> ordenados = documentoAtoDao.loadAll("cod").stream().map(VwDocumentoAto::getCod)
				.filter(cod -> cod > 922000 && cod < 923000).collect(Collectors.toList());
		assertEquals(List.of(922001, 922002, 922003), ordenados);
		// After delete, the key no longer loads and only two rows remain in the range.
		documentoAtoDao.delete(documentoAtoDao.loadById(922001));
		assertNull(documentoAtoDao.loadById(922001));
		assertEquals(2, documentoAtoDao.loadAll().stream().filter(d -> d.getCod() > 922000 && d.getCod() < 923000).count());
	}

	private EnvioEmail email(String nome, String endereco) {
		EnvioEmail email = new EnvioEmail();
		email.setNome(nome);
		email.setEmail(endereco);
		envioEmailDao.persist(email);
		return email;
	}
}
