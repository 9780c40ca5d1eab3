/*
 * Tests the notice-board DAOs against one data graph that dados builds before every test. It holds
 * two UG persons, two jurisdicionado persons, two internal users and three QuadroAviso notices
 * that differ in active flag, creator and validity window. The vigente notice gets two UG links
 * and per-user read records, with exactly one user of each kind having a read date. dados ends by
 * flushing and clearing the EntityManager, so test bodies read from the database, not the
 * first-level cache. Every title and name carries the Q13 marker so filters over shared tables can
 * ignore other rows.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.DtoLeitorPorAviso;
import br.gov.ms.tce.sicap.dto.DtoUgPorAviso;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.*;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;
import br.gov.ms.tce.sicap.persistence.model.views.VwUnidadeGestora;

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
class QuadroDeAvisosTest {

	/**
	 * Milliseconds in one day, used to place validity windows relative to the current time.
	 */
	private static final long DIA = 86400000L;

	@PersistenceContext
	EntityManager em;
	@Autowired
	QuadroAvisoDao avisoDao;
	@Autowired
	QuadroAvisoUgDao avisoUgDao;
	@Autowired
	UsuarioQuadroAvisoUgDao usuarioUgDao;
	@Autowired
	UsuarioInternoQuadroAvisoDao internoDao;
	@Autowired
	VwUnidadeGestoraDao ugDao;

	VwPessoa ug1, ug2, jur1, jur2;
	UsuarioSicap interno1, interno2;
	QuadroAviso vigente, sistema, vencido;
	QuadroAvisoUg avisoUg1;

	/**
	 * Persists through the EntityManager directly and returns the same instance, whose code is
	 * read later when linking.
	 */
	private <T> T salvar(T t) {
		em.persist(t);
		return t;
	}

	private VwPessoa pessoa(String nome) {
		VwPessoa p = new VwPessoa();
		p.setNome(nome);
		return salvar(p);
	}

	/**
	 * inicio and fim are millisecond offsets from now; -2 * DIA and 5 * DIA give a window from two
	 * days ago to five days ahead. The notice is saved through adicionarNovoAviso and its return
	 * value is kept.
	 */
	private QuadroAviso aviso(String titulo, boolean ativo, String criadoPor, long inicio, long fim) {
		QuadroAviso a = new QuadroAviso();
		a.setTitulo(titulo);
		a.setAtivo(ativo);
		a.setCriadoPor(criadoPor);
		a.setDataInicioVigencia(new Date(System.currentTimeMillis() + inicio));
		a.setDataTerminoVigencia(new Date(System.currentTimeMillis() + fim));
		return avisoDao.adicionarNovoAviso(a);
	}

	@BeforeEach
	void dados() {
		ug1 = pessoa("UG Alfa Q13");
		ug2 = pessoa("UG Beta Q13");
		jur1 = pessoa("Jurisdicionado Um Q13");
		jur2 = pessoa("Jurisdicionado Dois Q13");
		interno1 = new UsuarioSicap();
		interno1.setNome("Interno Um Q13");
		salvar(interno1);
		interno2 = new UsuarioSicap();
		interno2.setNome("Interno Dois Q13");
		salvar(interno2);
		// vigente is active and current, sistema is active and current with a different creator,
		// and vencido is inactive and ended three days ago; the filter assertions depend on
		// exactly these three combinations.
		vigente = aviso("Aviso Q13 vigente", true, "Fulano", -2 * DIA, 5 * DIA);
		sistema = aviso("Aviso Q13 sistema", true, "Sistema SICAP", -2 * DIA, 5 * DIA);
		vencido = aviso("Aviso Q13 vencido", false, "Fulano", -9 * DIA, -3 * DIA);
		avisoUg1 = new QuadroAvisoUg();
		avisoUg1.setCod_ug(ug1.getCod());
		// Attached through AdicionarFilhos before being persisted; the later lookups by vigente's
		// code find both links.
		vigente.AdicionarFilhos(avisoUg1);
		QuadroAvisoUg avisoUg2 = new QuadroAvisoUg();
		avisoUg2.setCod_ug(ug2.getCod());
		vigente.AdicionarFilhos(avisoUg2);
		avisoUgDao.persist(avisoUg1);
		avisoUgDao.persist(avisoUg2);
		for (VwPessoa jur : new VwPessoa[] { jur1, jur2 }) {
			UsuarioQuadroAvisoUg u = new UsuarioQuadroAvisoUg();
			u.setCod_usuario(jur.getCod());
			// Only jur1 gets a read date, fixed at 1000 ms after the epoch, so jur2 stays unread
			// and the reader string becomes name@1000.
			u.setDataLeitura(jur == jur1 ? new Date(1000) : null);
			avisoUg1.AdicionarUsuarios(u);
			usuarioUgDao.persist(u);
		}
		for (UsuarioSicap us : new UsuarioSicap[] { interno1, interno2 }) {
			UsuarioInternoQuadroAviso u = new UsuarioInternoQuadroAviso();
			u.setCod_usuario(us.getCod());
			// Same pattern for internal users: interno1 is read at 2000 ms and interno2 stays
			// unread.
			u.setDataLeitura(us == interno1 ? new Date(2000) : null);
			vigente.AdicionarFilhosUsuarioInterno(u);
			internoDao.persist(u);
		}
		// After the flush and clear, fields such as ug1, vigente and sistema are detached, and
		// queries return fresh instances.
		em.flush();
		em.clear();
	}

	/**
	 * Keeps only Q13 titles, so notices outside this fixture do not affect the set comparison.
	 */
	private Set<String> titulos(Map<String, String> filtros) {
		return avisoDao.buscarAvisos(filtros).stream().map(QuadroAviso::getTitulo).filter(t -> t.contains("Q13"))
				.collect(Collectors.toSet());
	}

	/**
	 * Calls getTime on the read date, so a reader without one would throw; the expectations list
	 * only users who have a date.
	 */
	private static List<String> leitores(List<DtoLeitorPorAviso> l) {
		return l.stream().map(d -> d.getNome() + "@" + d.getData_leitura().getTime()).collect(Collectors.toList());
	}

	@Test
	void quadroAviso() {
		// Without filters, both sistema and vencido are left out; isAutomatico brings back sistema
		// and isInativo brings back vencido, as the next lines show.
		assertEquals(Set.of("Aviso Q13 vigente"), titulos(new HashMap<>()));
		assertEquals(Set.of("Aviso Q13 vigente", "Aviso Q13 sistema"), titulos(Map.of("isAutomatico", "true")));
		// Empty strings for isInativo and dataInicioVigencia give the same result as leaving those
		// keys out.
		assertEquals(Set.of("Aviso Q13 vigente", "Aviso Q13 sistema"), titulos(Map.of("isAutomatico", "true", "isInativo", new String(), "dataInicioVigencia", new String())));
		assertEquals(Set.of("Aviso Q13 vigente", "Aviso Q13 vencido"), titulos(Map.of("isInativo", "true")));
		assertEquals(Set.of("Aviso Q13 vigente", "Aviso Q13 sistema", "Aviso Q13 vencido"), titulos(Map.of("isInativo", "true", "isAutomatico", "true")));
		// titulo matches a substring of the title.
		assertEquals(Set.of("Aviso Q13 vencido"), titulos(Map.of("isInativo", "true", "titulo", "Q13 venc")));
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("dd/MM/yyyy");
		// A mutable copy so titulo can be added below; the dd/MM/yyyy dates come from vencido's
		// own window, so its range matches itself.
		Map<String, String> datas = new HashMap<>(Map.of("isInativo", "true", "dataInicioVigencia", f.format(vencido.getDataInicioVigencia()),
				"dataTerminoVigencia", f.format(vencido.getDataTerminoVigencia())));
		assertEquals(Set.of("Aviso Q13 vencido"), titulos(datas));
		datas.put("titulo", "nada");
		assertEquals(Set.of(), titulos(datas));
		// Without isInativo the inactive vencido is excluded even though its dates fall inside the
		// range.
		assertEquals(Set.of(), titulos(Map.of("dataInicioVigencia", "01/01/2000", "dataTerminoVigencia", f.format(vencido.getDataTerminoVigencia()))));

		assertEquals(Set.of("UG Alfa Q13=" + ug1.getCod(), "UG Beta Q13=" + ug2.getCod()), avisoDao.buscarNomeDasUnidadesGestorasPeloCodAviso(vigente.getCod())
				.stream().map(d -> d.getNome() + "=" + d.getCodUg()).collect(Collectors.toSet()));
		// Only the internal user with a read date is listed, and the same holds for the external
		// readers below.
		assertEquals(List.of("Interno Um Q13@2000"), leitores(avisoDao.buscarLeitoresDoAvisoInterno(vigente.getCod())));
		assertEquals(List.of("Jurisdicionado Um Q13@1000"), leitores(avisoDao.buscarLeitoresDoAvisoExterno(vigente.getCod())));

		assertEquals("Aviso Q13 sistema", avisoDao.obterDadosDoAvisoPeloCod(sistema.getCod()).getTitulo());
		assertEquals("Aviso Q13 vigente", avisoDao.obterDadosDoAvisoPeloCodComJoin(vigente.getCod()).getTitulo());
		// sistema is detached since dados cleared the context, so the new title reaches the
		// database only through merge.
		sistema.setTitulo("Aviso Q13 alterado");
		avisoDao.merge(sistema);
		// An empty notice that survives the deletion below, showing that removing vigente leaves
		// other notices alone.
		QuadroAviso novo = new QuadroAviso();
		avisoDao.persist(novo);
		em.flush();
		em.clear();
		assertEquals("Aviso Q13 alterado", avisoDao.loadById(sistema.getCod()).getTitulo());
		// Returns the removed notice; after the flush, loadById gives null and vigente's UG links
		// are gone as well.
		assertEquals(vigente.getCod(), avisoDao.buscarEexcluirAvisoPorCod(vigente.getCod()).getCod());
		em.flush();
		assertNull(avisoDao.loadById(vigente.getCod()));
		assertEquals(0, avisoUgDao.buscarUgsSelecionadasPorCodAviso(vigente.getCod()).size());
		assertNotNull(avisoDao.loadById(novo.getCod()));
	}

	@Test
	void quadroAvisoUg() {
		assertEquals(2, avisoUgDao.buscarUgsSelecionadasPorCodAviso(vigente.getCod()).size());
		assertEquals(2, avisoUgDao.buscarUgsSelecionadasPorCodAvisoComJoin(vigente.getCod()).size());
		// Unlike the plain lookup, the join variant returns null, not an empty list, for a notice
		// with no UG links.
		assertNull(avisoUgDao.buscarUgsSelecionadasPorCodAvisoComJoin(sistema.getCod()));
		// The link for ug1 is returned for jur2, who has not read it, and null for jur1, whose
		// read date is set.
		assertEquals(avisoUg1.getCod(), avisoUgDao.buscarAvisosPeloCodUsuarioEpeloCodDaUg(ug1.getCod(), jur2.getCod()).getCod());
		assertNull(avisoUgDao.buscarAvisosPeloCodUsuarioEpeloCodDaUg(ug1.getCod(), jur1.getCod()));
		// Removes only the ug2 link, leaving one.
		avisoUgDao.searchAndExcludeByWarningCodeAndUgCode(vigente.getCod(), ug2.getCod());
		em.flush();
		assertEquals(1, avisoUgDao.buscarUgsSelecionadasPorCodAviso(vigente.getCod()).size());
		// Returns true after removing the remaining links of the notice.
		assertTrue(avisoUgDao.searchAndExcludeByWarningCode(vigente.getCod()));
		em.flush();
		assertEquals(0, avisoUgDao.buscarUgsSelecionadasPorCodAviso(vigente.getCod()).size());
	}

	@Test
	void quadroAvisoUgExclusao() {
		avisoUgDao.buscarEexcluirPeloCodDoAviso(vigente.getCod());
		em.flush();
		assertEquals(0, avisoUgDao.buscarUgsSelecionadasPorCodAviso(vigente.getCod()).size());
		QuadroAvisoUg outro = new QuadroAvisoUg();
		// The new link needs a managed notice, so sistema is loaded with em.find instead of using
		// the detached field.
		outro.setQuadroAviso(em.find(QuadroAviso.class, sistema.getCod()));
		avisoUgDao.persist(outro);
		// Deletes an entity persisted in the same transaction; after the flush loadById returns
		// null.
		avisoUgDao.delete(outro);
		em.flush();
		assertNull(avisoUgDao.loadById(outro.getCod()));
	}

	@Test
	void usuarioQuadroAvisoUg() {
		// jur1 is the only external user with a read date and has exactly one read record.
		assertEquals(1, usuarioUgDao.listaDeAvisosLidoPeloUsuario(jur1.getCod()).size());
		UsuarioQuadroAvisoUg naoLido = usuarioUgDao.buscarUsuarioQuadroAvisoUg(jur2.getCod(), ug1.getCod());
		assertNotNull(naoLido);
		// A null UG code still finds jur2's unread record, while jur1, who has read, gets null.
		assertNotNull(usuarioUgDao.buscarUsuarioQuadroAvisoUg(jur2.getCod(), null));
		assertNull(usuarioUgDao.buscarUsuarioQuadroAvisoUg(jur2.getCod(), ug2.getCod()));
		assertNull(usuarioUgDao.buscarUsuarioQuadroAvisoUg(jur1.getCod(), null));
		assertEquals(List.of("Jurisdicionado Dois Q13"), usuarioUgDao.buscarLeitoresDoAviso(vigente.getCod()).stream().map(u -> u.getJurisdicionado().getNome()).collect(Collectors.toList()));
		// Arguments are the user code, the UG-link code and the UG code; the result is jur2's
		// unread record, the same row as naoLido.
		UsuarioQuadroAvisoUg alvo = usuarioUgDao.buscarObjetoParaSetarComoLido(jur2.getCod(), avisoUg1.getCod(), ug1.getCod());
		assertEquals(naoLido.getCod(), alvo.getCod());
		alvo.setDataLeitura(new Date());
		// Setting the read date and merging removes jur2 from buscarLeitoresDoAviso, which lists
		// only users without a read date.
		usuarioUgDao.merge(alvo);
		em.flush();
		assertEquals(0, usuarioUgDao.buscarLeitoresDoAviso(vigente.getCod()).size());
		assertNull(usuarioUgDao.buscarObjetoParaSetarComoLido(jur2.getCod(), avisoUg1.getCod(), ug1.getCod()));
		// Clearing first makes listaDeAvisosLidoPeloUsuario return a fresh instance to delete.
		em.clear();
		usuarioUgDao.delete(usuarioUgDao.listaDeAvisosLidoPeloUsuario(jur1.getCod()).get(0));
		em.flush();
		em.clear();
		// Deleting a user record leaves its parent UG link in place.
		assertNotNull(avisoUgDao.loadById(avisoUg1.getCod()));
		// jur2 now has a read record, because of the merge above.
		assertEquals(1, usuarioUgDao.listaDeAvisosLidoPeloUsuario(jur2.getCod()).size());
		// Removes every user record under avisoUg1, found by that link's code.
		usuarioUgDao.buscarEexcluirPeloCodDoAviso(avisoUg1.getCod());
		em.flush();
		assertEquals(0, usuarioUgDao.listaDeAvisosLidoPeloUsuario(jur2.getCod()).size());
	}

	@Test
	void usuarioInterno() {
		// Returns the user's unread record; interno1, who has read, gets null.
		UsuarioInternoQuadroAviso naoLido = internoDao.buscarUsuarioInternoQuadroAviso(interno2.getCod());
		assertNotNull(naoLido);
		assertNull(internoDao.buscarUsuarioInternoQuadroAviso(interno1.getCod()));
		assertEquals(naoLido.getCod(), internoDao.searchByUserCodeAndWarningCode(interno2.getCod(), vigente.getCod()).getCod());
		naoLido.setDataLeitura(new Date());
		internoDao.merge(naoLido);
		em.flush();
		assertNull(internoDao.buscarUsuarioInternoQuadroAviso(interno2.getCod()));
		internoDao.buscarEexcluirPeloCodDoAviso(vigente.getCod());
		em.flush();
		em.clear();
		// After the internal-user records are removed and the context is cleared, the reloaded
		// notice's getQuadroAvisoUsrs is empty.
		assertEquals(0, avisoDao.loadById(vigente.getCod()).getQuadroAvisoUsrs().size());
	}

	@Test
	void unidadesGestoras() {
		VwUnidadeGestora a = new VwUnidadeGestora();
		a.setNomeUg("Gestora A Q13");
		ugDao.persist(a);
		VwUnidadeGestora b = new VwUnidadeGestora();
		b.setNomeUg("Gestora B Q13");
		ugDao.persist(b);
		assertEquals("Gestora B Q13", ugDao.buscarUnidadeGestoraPeloCodigo(b.getCodUg()).getNomeUg());
		assertTrue(ugDao.buscarTodasUnidadesGestoras().stream().map(VwUnidadeGestora::getCodUg).collect(Collectors.toList()).containsAll(List.of(a.getCodUg(), b.getCodUg())));
		// Passing a's code as already selected leaves it out of the available list, while b stays.
		List<Integer> disponiveis = ugDao.buscarUnidadesGestorasDisponiveis(List.of(a.getCodUg())).stream().map(DtoUgPorAviso::getCodUg).collect(Collectors.toList());
		assertTrue(disponiveis.contains(b.getCodUg()));
		assertFalse(disponiveis.contains(a.getCodUg()));
		// With an empty exclusion list, a is available again.
		assertTrue(ugDao.buscarUnidadesGestorasDisponiveis(List.of()).stream().anyMatch(d -> "Gestora A Q13".equals(d.getNome())));
	}
}
