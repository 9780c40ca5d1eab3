/*
 * Checks LogDao's audit listing, unit-name lookup and per-user lookup. Before each test four
 * people are persisted as VwPessoa, two units and two users. Four logs follow: three dated now,
 * two of them authentication logs, and one authentication log on 07/03/2020. textos keeps logs
 * whose user name ends in L15 and returns their texts as a set, so order and existing rows do not
 * matter.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Log;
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
class LogDaoTest {

	@PersistenceContext
	EntityManager em;
	@Autowired
	LogDao logDao;

	VwPessoa ugA, ugB, ana, beto;

	private VwPessoa pessoa(String nome) {
		VwPessoa p = new VwPessoa();
		p.setNome(nome);
		em.persist(p);
		return p;
	}

	private void log(String texto, VwPessoa ug, VwPessoa usuario, Date data, boolean autenticacao) {
		Log l = new Log();
		l.setTexto(texto);
		l.setCodUg(ug.getCod());
		l.setCodUsuario(usuario.getCod());
		l.setDataInclusao(data);
		l.setIsLogDeAutenticacao(autenticacao);
		logDao.adicionarNovoLog(l);
	}

	@BeforeEach
	void dados() {
		ugA = pessoa("Prefeitura L15 Alfa");
		ugB = pessoa("Camara L15 Beta");
		ana = pessoa("Ana L15");
		beto = pessoa("Beto L15");
		Date hoje = new Date();
		log("hoje-a", ugA, ana, hoje, true);
		log("hoje-b", ugB, beto, hoje, true);
		log("hoje-nao-aut", ugA, beto, hoje, false);
		log("antigo", ugA, ana, new GregorianCalendar(2020, Calendar.MARCH, 7, 10, 0).getTime(), true);
		em.flush();
		em.clear();
	}

	private Set<String> textos(Map<String, String> filtros) {
		return logDao.list(filtros).stream().filter(l -> l.getUserLog().getNome().endsWith("L15")).map(Log::getTexto)
				.collect(Collectors.toSet());
	}

	@Test
	void logDeAuditoria() {
		// With no filters only today's authentication logs are expected. hoje-nao-aut is out by
		// its flag and antigo by its date.
		assertEquals(Set.of("hoje-a", "hoje-b"), textos(new HashMap<>()));
		// An explicit date returns only the 2020 log.
		assertEquals(Set.of("antigo"), textos(Map.of("dataInclusao", "07/03/2020")));
		// An empty date is expected not to restrict dates, so both of Ana's logs appear.
		assertEquals(Set.of("hoje-a", "antigo"), textos(Map.of("dataInclusao", "", "nomeUsuario", "Ana L15")));
		// Unit names match by partial text.
		assertEquals(Set.of("hoje-b"), textos(Map.of("nomeUnidadeGestora", "L15 Beta")));

		// Unit names matching the text come back sorted, so Camara precedes Prefeitura.
		assertEquals(List.of("Camara L15 Beta", "Prefeitura L15 Alfa"), new ArrayList<Object>(logDao.obterUnidadesGestoras("L15")));
		assertEquals(List.of("Prefeitura L15 Alfa"), new ArrayList<Object>(logDao.obterUnidadesGestoras("Alfa")));

		// Ana has two logs in unit A and hoje-a is returned. Beto's only log there is the
		// non-authentication one, and null is expected.
		assertEquals("hoje-a", logDao.isRegistroJaEncontrado(ana.getCod(), ugA.getCod()).getTexto());
		assertNull(logDao.isRegistroJaEncontrado(beto.getCod(), ugA.getCod()));
	}
}
