/*
 * Tests RemessaDao finders against a fixture of three imports and eight remittances under UG
 * 920001. dados builds it before each test, then flushes and clears so the queries read from the
 * database. Varied situation codes, protocol reservations and import types let each finder select
 * a known subset, and meus records the codes created here so results can be narrowed to them. A
 * vacancy is tied to an admission and a person through native updates. One remittance's
 * numeroReferencia holds the vacancy code, which the vacancy queries depend on.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.DtoConcursoVacanciaDadosModal;
import br.gov.ms.tce.sicap.dto.DtoListarRemessas;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.DocumentoSicap;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.TipoRemessa;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;
import br.gov.ms.tce.sicap.util.SituacaoRemessa;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
class RemessaDaoTest {

	private static final int UG = 920001;

	@Autowired
	private RemessaDao dao;

	@PersistenceContext
	private EntityManager em;

	/**
	 * Codes of remittances persisted here, in creation order; cods keeps only these while
	 * preserving the query's own order.
	 */
	private final List<Integer> meus = new ArrayList<>();
	private TipoRemessa tipo;
	private Importacao i2, i3, i4;
	private Remessa r1, r2, r3, r4, rv1, rv2, ra1, ra2;
	private Vacancia vac;

	/**
	 * Fills every declared Integer field with 1, every String with "x" and every Date with the
	 * current time, except cod. Fields of other types, including primitives, are left untouched,
	 * and callers override the values they care about.
	 */
	private <T> T novo(T o) throws IllegalAccessException {
		for (Field f : o.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object v = f.getType() == Integer.class ? (Object) 1 : f.getType() == String.class ? "x" : f.getType() == Date.class ? new Date() : null;
			if (v != null && !f.getName().equals("cod")) f.set(o, v);
		}
		return o;
	}

	private Importacao imp(int tipoImp, int situacao) throws IllegalAccessException {
		Importacao i = novo(new Importacao());
		i.setTipo(tipoImp); i.setSituacao(situacao); i.setUsuarioNome("Maria Souza");
		em.persist(i);
		return i;
	}

	private Remessa rem(Importacao i, int situacao, Integer reserva, String numero) throws IllegalAccessException {
		Remessa r = novo(new Remessa());
		r.setImportacao(i); r.setSituacao(situacao); r.setCodProtocoloReserva(reserva); r.setNumeroReferencia(numero);
		r.setCodUg(UG); r.setTipoRemessa(tipo); r.setAnoReferencia(2023); r.setDescricao("Remessa " + numero);
		dao.persist(r);
		// Recorded after persist, when getCod already holds the code.
		meus.add(r.getCod());
		return r;
	}

	private Admissao adm(Remessa r, int tipoAdmissao) throws IllegalAccessException {
		Admissao a = novo(new Admissao());
		a.setRemessa(r); a.setTipoAdmissao(tipoAdmissao); a.setMatricula("77"); a.setDvMatricula("1");
		em.persist(a);
		return a;
	}

	/**
	 * Binds the values to positional parameters in order, starting at 1 as JPA requires.
	 */
	private void sql(String sql, Object... valores) {
		javax.persistence.Query q = em.createNativeQuery(sql);
		for (int i = 0; i < valores.length; i++) q.setParameter(i + 1, valores[i]);
		q.executeUpdate();
	}

	private List<Integer> cods(List<Remessa> lista) {
		return lista.stream().map(Remessa::getCod).filter(meus::contains).collect(Collectors.toList());
	}

	@BeforeEach
	void dados() throws IllegalAccessException {
		tipo = new TipoRemessa();
		em.persist(tipo);
		i2 = imp(2, 2);
		i3 = imp(3, 1);
		i4 = imp(4, 1);
		// i2's remittances have situations 4, 3, 1 and 6; only r2 and r4 have protocol
		// reservations, and each finder in buscasSimples isolates one of them.
		r1 = rem(i2, 4, null, "11000");
		r2 = rem(i2, 3, 920011, "12000");
		r3 = rem(i2, 1, null, "13000");
		r4 = rem(i2, 6, 920012, "14000");
		// Both admission remittances use reservation 1; ra1 gets an admission of type 2, and ra2
		// gets one of type 1 that is later linked to the vacancy.
		ra1 = rem(i3, 3, 1, "31000");
		ra2 = rem(i3, 3, 1, "32000");
		adm(ra1, 2);
		Admissao comVacancia = adm(ra2, 1);
		Pessoa pessoa = new Pessoa();
		pessoa.setNome("José Silva");
		pessoa.setCpf("00011122233");
		em.persist(pessoa);
		vac = novo(new Vacancia());
		em.persist(vac);
		// The vacancy-to-admission and admission-to-person links are written with native SQL, not
		// through the entities.
		sql("update sicap2.vacancia set admissao_COD = ? where cod = ?", comVacancia.getCod(), vac.getCod());
		sql("update sicap2.admissao set pessoa_COD = ? where cod = ?", pessoa.getCod(), comVacancia.getCod());
		// rv1's numeroReferencia is the vacancy code, so rv1 is the remittance found for vac; rv2
		// points one code further and has situation 15.
		rv1 = rem(i4, 3, 1, "" + vac.getCod());
		rv2 = rem(i4, 15, 1, "" + (vac.getCod() + 1));
		// One document on r2, later checked through getRemessa.
		DocumentoSicap doc = new DocumentoSicap();
		doc.setRemessa(r2); doc.setExtensao("text/xml");
		em.persist(doc);
		em.flush();
		em.clear();
	}

	@Test
	void buscasSimples() {
		// Every remittance from this fixture is returned for the UG, in creation order.
		assertEquals(meus, cods(dao.buscarRemesssaPorUg(UG)));
		assertEquals(r2.getCod(), dao.buscarRemessaPorProtocolo(920011).getCod());
		assertNull(dao.buscarRemessaPorProtocolo(-5));
		assertEquals(List.of(r1.getCod(), r2.getCod(), r3.getCod(), r4.getCod()), cods(dao.buscarRemessaPorImportacao(i2)));
		assertEquals(List.of(ra1.getCod(), ra2.getCod()), cods(dao.buscarRemessaPorCodImportacao(i3, UG)));
		assertTrue(dao.buscarRemessaPorCodImportacao(i3, UG + 1).isEmpty());
		// r4 with situation 6 is the only unsent one, and r3 with situation 1 the only one counted
		// as null. r1 and r3 both lack a reservation, yet only r1, with situation 4, is returned
		// as lacking one.
		assertEquals(List.of(r4.getCod()), cods(dao.buscarRemessaNaoEnviado()));
		assertEquals(List.of(r3.getCod()), cods(dao.buscarRemessaNulos()));
		assertEquals(List.of(r1.getCod()), cods(dao.buscarRemessaSemProtocoloReserva()));
		// Only situation-3 remittances of the type come back, in creation order; rv2 with
		// situation 15 and r1, r3 and r4 are excluded.
		assertEquals(List.of(r2.getCod(), ra1.getCod(), ra2.getCod(), rv1.getCod()), cods(dao.buscarRemessaPorCodUgTipoRemeaa(tipo, UG)));
		assertEquals(List.of(r2.getCod()), cods(dao.buscarRemessaPorImportacaoSituacaoRemessa(i2, SituacaoRemessa.PROCESSADO)));
		assertEquals(List.of(r3.getCod()), cods(dao.buscarRemessaPorCodUgTipoRemea(tipo, UG, 2023, "13000")));
		// Expected in reverse creation order, covering i2's four remittances and none from i3 or
		// i4.
		assertEquals(List.of(r4.getCod(), r3.getCod(), r2.getCod(), r1.getCod()), cods(dao.buscarRemessaParaGerarFichaDeConcurso()));
		MockHttpServletRequest req = new MockHttpServletRequest();
		// The request carries a JSON filters parameter with codRemessa, and the returned
		// remittance has its single document.
		req.setParameter("filtros", "{\"codRemessa\":\"" + r2.getCod() + "\"}");
		Remessa r = dao.getRemessa(req);
		assertEquals(r2.getCod(), r.getCod());
		assertEquals(1, r.getDocumentos().size());
	}

	@Test
	void remessasDaImportacaoEVacancias() {
		// For import type 4 only rv1 comes back, since rv2 has situation 15. Its description is
		// built from the linked person's name, CPF and registration number with check digit,
		// uppercased.
		List<DtoListarRemessas> vacancias = dao.retornarRemessasPorCodImportacao(i4.getCod(), UG, 4);
		assertEquals(1, vacancias.size());
		assertEquals(rv1.getCod(), vacancias.get(0).getCodRemessa());
		assertEquals(" (Vacância JOSÉ SILVA - CPF: 00011122233 - MATRÍCULA: 77-1)", vacancias.get(0).getDescricao());
		// For type 3 only ra1 is listed; ra2, whose admission is tied to the vacancy, is left out,
		// and the description is the remittance's own.
		List<DtoListarRemessas> admissoes = dao.retornarRemessasPorCodImportacao(i3.getCod(), UG, 3);
		assertEquals(1, admissoes.size());
		assertEquals(ra1.getCod(), admissoes.get(0).getCodRemessa());
		assertEquals("Remessa 31000", admissoes.get(0).getDescricao());

		DtoConcursoVacanciaDadosModal modal = dao.obterDadosRemessaBaseadoNoCodVacancia(vac.getCod());
		assertEquals(rv1.getCod(), modal.getCodRemessa());
		assertEquals(i4.getCod(), modal.getCodImportacao());
		// The import's usuarioNome is returned uppercased.
		assertEquals("MARIA SOUZA", modal.getUsuarioInclusao());
		assertEquals(rv1.getCod(), dao.localizarRemessaBaseadoNoCodVacancia(vac.getCod()).getCod());
	}

	@Test
	void alteraSituacaoParaQuinze() {
		// Sets situation 15 on the listed remittances and leaves r2 untouched, as checked below.
		dao.localizarRemessaEAlterarSituacao(List.of(r1.getCod(), r3.getCod()));
		// Returns the vacancy codes behind the given remittances, here vac through rv1, and moves
		// rv1 to 15, after which the type-4 listing is empty.
		assertEquals(List.of(vac.getCod()), dao.cancelarAsRemessasDeVacancias(List.of(rv1.getCod())));
		em.flush();
		em.clear();
		assertEquals(15, dao.loadById(r1.getCod()).getSituacao());
		assertEquals(15, dao.loadById(r3.getCod()).getSituacao());
		assertEquals(3, dao.loadById(r2.getCod()).getSituacao());
		assertEquals(15, dao.loadById(rv1.getCod()).getSituacao());
		assertTrue(dao.retornarRemessasPorCodImportacao(i4.getCod(), UG, 4).isEmpty());
	}
}
