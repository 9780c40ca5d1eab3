/*
 * Tests VacanciaDao's search, discard flag and lookups, and TipoVacanciaDao's type map, each
 * inside a transaction that is rolled back after the test. dados persists one Importacao and one
 * Remessa, two admissions each tied to a new Pessoa, two vacancy types and three vacancies. Two of
 * the vacancies are in UG and one in UG + 1, so the UG filter has a row to leave out. Links not
 * set through setters are written by native updates in fk once the rows exist. Results are
 * compared as sorted cod lists.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.TipoVacancia;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;

import java.util.Date;
import java.util.List;
import java.util.Map;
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
class VacanciaDaoTest {

	private static final int UG = 90901;

	@PersistenceContext
	private EntityManager em;
	@Autowired
	private VacanciaDao vacanciaDao;
	@Autowired
	private TipoVacanciaDao tipoDao;

	private Admissao a1, a2;
	private TipoVacancia exoneracao, aposentadoria;
	private Vacancia v1, v2, v3;

	@BeforeEach
	void dados() {
		Importacao i = new Importacao();
		i.setUsuarioNome("Ana");
		i.setNomeUg("UG");
		i.setArquivoErro("");
		i.setDthInclusao(new Date());
		i.setCodUsuarioInclusao(1);
		i.setCodUg(UG);
		i.setCodUA(UG);
		i.setTipo(1);
		i.setSituacao(3);
		i.setTipoEnvio(1);
		em.persist(i);
		Remessa r = new Remessa();
		Date d = new Date();
		r.setDthInicio(d);
		r.setDthFim(d);
		r.setDthInicioResp(d);
		r.setDthFimResp(d);
		r.setDataRemessa(d);
		r.setImportacao(i);
		em.persist(r);
		// a1 has tipoAdmissao 1 and a2 has tipoAdmissao 2, which lets the tipoAdmissao filter test
		// tell them apart.
		a1 = admissao(r, 1, "Maria Silva", "11111111111");
		a2 = admissao(r, 2, "João Souza", "22222222222");
		exoneracao = tipo("Exoneração");
		aposentadoria = tipo("Aposentadoria");
		v1 = vacancia(UG, a1, exoneracao);
		v2 = vacancia(UG, a2, aposentadoria);
		v3 = vacancia(UG + 1, a1, exoneracao);
		// Detaches the fixtures so the tests load vacancies from the rows, including the keys set
		// by fk.
		em.clear();
	}

	@Test
	void vacancias() {
		assertEquals(List.of(v1.getCod(), v2.getCod()), buscar(Map.of(), null));
		// Marks the listed vacancies as discarded; v3, which is not listed, keeps a null
		// descartado rather than false.
		vacanciaDao.alterarSituacaoVacancia(List.of(v1.getCod(), v2.getCod()));
		em.flush();
		em.clear();
		assertTrue(vacanciaDao.getById(v1.getCod()).getDescartado());
		assertTrue(vacanciaDao.getById(v2.getCod()).getDescartado());
		assertNull(vacanciaDao.getById(v3.getCod()).getDescartado());
		assertNull(vacanciaDao.getById(-1));

		// The map holds key 0 with "Selecionar valor", plus one entry per type mapping cod to
		// description.
		Map<Integer, String> tipos = tipoDao.buscarTiposDeVacancias();
		assertEquals("Selecionar valor", tipos.get(0));
		assertEquals("Exoneração", tipos.get(exoneracao.getCod()));
		assertEquals("Aposentadoria", tipos.get(aposentadoria.getCod()));
	}

	@Test
	void filtrosDaBusca() {
		assertEquals(List.of(v1.getCod()), buscar(Map.of("cpf", "11111111111"), null));
		// The name filter matches part of the name ("oão" finds "João Souza"), and the empty cpf
		// adds no condition.
		assertEquals(List.of(v2.getCod()), buscar(Map.of("nome", "oão", "cpf", ""), null));
		// tipoVacancia "0", the key of the placeholder entry, adds no condition.
		assertEquals(List.of(v1.getCod(), v2.getCod()), buscar(Map.of("tipoVacancia", "0"), null));
		assertEquals(List.of(v2.getCod()), buscar(Map.of("tipoVacancia", aposentadoria.getCod().toString()), null));
		assertEquals(List.of(v2.getCod()), buscar(Map.of("tipoAdmissao", "2"), null));
		// A codAdmissao in the filters wins over the argument: filter a1 with argument a2 gives
		// v1. With no key, or an empty value, the argument a2 applies and gives v2.
		assertEquals(List.of(v1.getCod()), buscar(Map.of("codAdmissao", a1.getCod().toString()), a2.getCod()));
		assertEquals(List.of(v2.getCod()), buscar(Map.of(), a2.getCod()));
		assertEquals(List.of(v2.getCod()), buscar(Map.of("codAdmissao", ""), a2.getCod()));
	}

	/**
	 * Sorting the cods makes the checks independent of query order.
	 */
	private List<Integer> buscar(Map<String, String> filtros, Integer codAdmissao) {
		return vacanciaDao.buscarVacancias(UG, filtros, codAdmissao).stream().map(Vacancia::getCod).sorted().collect(Collectors.toList());
	}

	private Admissao admissao(Remessa r, int tipoAdmissao, String nome, String cpf) {
		Pessoa p = new Pessoa();
		p.setNome(nome);
		p.setCpf(cpf);
		em.persist(p);
		Admissao a = new Admissao();
		Date d = new Date();
		a.setCodUg(UG);
		a.setTipoAdmissao(tipoAdmissao);
		a.setTipoProvimento(1);
		a.setSituacaoAdmissao(1);
		a.setSituacao(1);
		a.setMatricula("1");
		a.setDvMatricula("0");
		a.setDataNomeacao(d);
		a.setDataInicio(d);
		a.setDataPosse(d);
		a.setDataFim(d);
		a.setRemessa(r);
		em.persist(a);
		// The admission is persisted first so its cod exists; the pessoa_COD column is then set
		// directly.
		fk("admissao", "pessoa_COD", p.getCod(), a.getCod());
		return a;
	}

	private TipoVacancia tipo(String descricao) {
		TipoVacancia t = new TipoVacancia();
		t.setDescricao(descricao);
		em.persist(t);
		return t;
	}

	private Vacancia vacancia(int ug, Admissao a, TipoVacancia t) {
		Vacancia v = new Vacancia();
		v.setCodUg(ug);
		v.setDataVacancia(new Date());
		em.persist(v);
		fk("vacancia", "admissao_COD", a.getCod(), v.getCod());
		fk("vacancia", "tipo_vacancia_COD", t.getCod(), v.getCod());
		return v;
	}

	/**
	 * Table and column are joined into the SQL text, while the value and cod are bound as
	 * parameters. For example, fk("vacancia", "admissao_COD", 5, 9) runs update sicap2.vacancia
	 * set admissao_COD = ?1 where cod = ?2 with 5 and 9.
	 */
	private void fk(String tabela, String coluna, Integer valor, Integer cod) {
		em.createNativeQuery("update sicap2." + tabela + " set " + coluna + " = ?1 where cod = ?2")
				.setParameter(1, valor).setParameter(2, cod).executeUpdate();
	}
}
