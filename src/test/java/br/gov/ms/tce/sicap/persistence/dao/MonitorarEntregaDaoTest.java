/*
 * Checks MonitorarEntregaDao over rows persisted into the VwAcompanhaUltimosEnvios view entity:
 * three named units sharing the M16 suffix and one with no name. A six-letter pattern sets each
 * last-sent column to NUNCA or to placeholder text, which lets the never-sent flags in the JSON
 * filter be tested. The filter JSON goes under formulario for the paginated listing and under
 * filtros for the unpaginated one, together with start and length.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.views.VwAcompanhaUltimosEnvios;

import java.util.*;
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
class MonitorarEntregaDaoTest {

	/**
	 * The text the never-sent filters are expected to match.
	 */
	private static final String NUNCA = "Nunca enviado";

	@PersistenceContext
	EntityManager em;
	@Autowired
	MonitorarEntregaDao dao;

	// nunca: one letter a kind (plano, concurso, admissão, folha, vacância, intimação), N for "Nunca enviado"
	private void envio(int cod, String ug, String nunca) {
		// Any letter other than N gives the placeholder "Envio " plus the column index.
		String[] v = new String[6];
		for (int i = 0; i < 6; i++)
			v[i] = nunca.charAt(i) == 'N' ? NUNCA : "Envio " + i;
		VwAcompanhaUltimosEnvios e = new VwAcompanhaUltimosEnvios();
		e.setCod(cod);
		e.setNomeUnidadeGestora(ug);
		e.setUltimoPlanoEnviado(v[0]);
		e.setUltimoConcursoEnviado(v[1]);
		e.setUltimaAdmissaoEnviada(v[2]);
		e.setUltimaFolhaEnviada(v[3]);
		e.setUltimaVacanciaEnviada(v[4]);
		e.setUltimaRespostaIntimacaoEnviada(v[5]);
		em.persist(e);
	}

	@BeforeEach
	void dados() {
		// Alfa never sent anything, Beta sent only folha (index 3) and Gama only plano (index 0).
		// The unnamed row never sent anything.
		envio(916001, "Alfa M16", "NNNNNN");
		envio(916002, "Beta M16", "NNNENN");
		envio(916003, "Gama M16", "ENNNNN");
		envio(916004, null, "NNNNNN");
		em.flush();
		em.clear();
	}

	private static List<String> nomes(List<VwAcompanhaUltimosEnvios> l) {
		return l.stream().map(VwAcompanhaUltimosEnvios::getNomeUnidadeGestora).collect(Collectors.toList());
	}

	private MockHttpServletRequest request(String parametro, String json, int start, int length) {
		MockHttpServletRequest r = new MockHttpServletRequest();
		r.setParameter(parametro, json);
		r.setParameter("start", String.valueOf(start));
		r.setParameter("length", String.valueOf(length));
		return r;
	}

	@Test
	void listAll() throws Exception {
		String m16 = "{\"nomeUnidadeGestora\":\"M16\"";
		// The name filter matches the three named rows, giving a total of 3. Start 1 and length 1
		// in ascending name order returns the second row, Beta.
		DtoRetornoGenericoPaginado<VwAcompanhaUltimosEnvios> p = dao.listAll(request("formulario", m16 + "}", 1, 1), "nomeUnidadeGestora", "ASC");
		assertEquals(List.of("Beta M16"), nomes(p.getLista()));
		assertEquals(1, p.getQtdRegistroPagina());
		assertEquals(3, p.getQtdTotalDeRegistros());
		// Descending by cod, 916003 (Gama) comes first.
		assertEquals(List.of("Gama M16"), nomes(dao.listAll(request("formulario", m16 + "}", 0, 1), "cod", "DESC").getLista()));
		// The unknown direction "outro" is expected to sort descending.
		assertEquals(List.of("Gama M16", "Beta M16", "Alfa M16"), nomes(dao.listAll(request("formulario", m16 + "}", 0, 10), "cod", "outro").getLista()));
		// With all six flags set, Beta fails on folha and Gama on plano, leaving Alfa.
		p = dao.listAll(request("formulario", m16 + ",\"planoNuncaEnviado\":\"true\",\"concursoNuncaEnviado\":\"true\",\"admissaoNuncaEnviada\":\"true\","
				+ "\"folhaNuncaEnviada\":\"true\",\"vacanciaNuncaEnviada\":\"true\",\"intimacaoNuncaEnviada\":\"true\"}", 0, 10), "cod", "ASC");
		assertEquals(List.of("Alfa M16"), nomes(p.getLista()));
		assertEquals(1, p.getQtdTotalDeRegistros());
		// No formulario parameter means no name filter, so the unnamed row 916004 comes back too.
		p = dao.listAll(request("x", "", 0, 1000), "cod", "ASC");
		assertTrue(p.getLista().stream().map(VwAcompanhaUltimosEnvios::getCod).collect(Collectors.toList()).containsAll(List.of(916001, 916004)));
	}

	@Test
	void listAllNoPaginateEListaUgs() {
		// Beta sent folha and drops out. Alfa is kept although plano is "false", so a false flag
		// is expected not to filter.
		assertEquals(List.of("Gama M16", "Alfa M16"), nomes(dao.listAllNoPaginate(request("filtros", "{\"nomeUnidadeGestora\":\"M16\",\"folhaNuncaEnviada\":\"true\",\"planoNuncaEnviado\":\"false\"}", 0, 0))));
		assertEquals(List.of("Alfa M16"), nomes(dao.listAllNoPaginate(request("filtros", "{\"nomeUnidadeGestora\":\"M16\",\"planoNuncaEnviado\":\"true\",\"concursoNuncaEnviado\":\"true\","
				+ "\"admissaoNuncaEnviada\":\"true\",\"folhaNuncaEnviada\":\"true\",\"vacanciaNuncaEnviada\":\"true\",\"intimacaoNuncaEnviada\":\"true\"}", 0, 0))));
		// Names containing the text come back sorted, and "eta M1" matches only Beta.
		assertEquals(List.of("Alfa M16", "Beta M16", "Gama M16"), new ArrayList<Object>(dao.listaUgs("M16")));
		assertEquals(List.of("Beta M16"), new ArrayList<Object>(dao.listaUgs("eta M1")));
	}
}
