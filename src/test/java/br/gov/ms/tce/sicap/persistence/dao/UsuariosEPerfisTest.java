/*
 * Exercises the user, profile, action and permission DAOs against the database set up by
 * PersistenceConfig, inside one transaction per test that Spring's test support rolls back
 * afterwards. Before each test dados builds two profiles, two users, two actions tied to profiles
 * and three user-profile links. It then flushes and clears, so every DAO call reads rows rather
 * than cached objects. Each test checks one DAO group's lookups, filters, null and empty results
 * and write operations. Fixture names end in "Q14", which lets nomes ignore any other rows already
 * in the tables.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.*;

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
class UsuariosEPerfisTest {

	@PersistenceContext
	EntityManager em;
	@Autowired
	UsuarioSicapDao usuarioDao;
	@Autowired
	GerenciamentoDeFuncionarioDao funcionarioDao;
	@Autowired
	GerenciamentoDePerfilDao gerPerfilDao;
	@Autowired
	PerfilDao perfilDao;
	@Autowired
	UsuarioPerfilDao usuarioPerfilDao;
	@Autowired
	AcaoPerfilDao acaoDao;
	@Autowired
	PerfilAcaoPerfilDao perfilAcaoDao;

	/**
	 * Rebuilt before every test; after dados they are detached, and the tests mostly use their cod
	 * values.
	 */
	Perfil admin, leitor;
	UsuarioSicap ana, beto;
	AcaoPerfil editar, ler;

	/**
	 * Saves through gerPerfilDao and returns what adicionarNovoPerfil gives back, so callers read
	 * the cod from that returned object.
	 */
	private Perfil perfil(String nome) {
		Perfil p = new Perfil();
		p.setNome(nome);
		return gerPerfilDao.adicionarNovoPerfil(p);
	}

	private UsuarioSicap usuario(String nome, String login, int ativo, Perfil perfil) {
		UsuarioSicap u = new UsuarioSicap();
		u.setNome(nome);
		u.setLogin(login);
		u.setSenha("s" + login);
		u.setEmail(login + "@q14.br");
		u.setAtivo(ativo);
		u.setPerfil(perfil);
		return funcionarioDao.adicionarNovoFuncionario(u);
	}

	/**
	 * The action is persisted first, so a.getCod() holds its key when each PerfilAcaoPerfil link
	 * is built. One link row is written per profile passed, none if no profile is passed.
	 */
	private AcaoPerfil acao(String descricao, Perfil... perfis) {
		AcaoPerfil a = new AcaoPerfil();
		a.setDescricao(descricao);
		em.persist(a);
		for (Perfil p : perfis) {
			PerfilAcaoPerfil pa = new PerfilAcaoPerfil();
			pa.setCodPerfil(p.getCod());
			pa.setCod_acao_perfil(a.getCod());
			perfilAcaoDao.persist(pa);
		}
		return a;
	}

	/**
	 * A null user is allowed and stored as a link with a null cod_usuario; dados uses it to check
	 * that such a link is left out of leitor's user list.
	 */
	private UsuarioPerfil vincular(UsuarioSicap u, Perfil p) {
		UsuarioPerfil up = new UsuarioPerfil();
		up.setCod_usuario(u == null ? null : u.getCod());
		up.setCod_perfil(p.getCod());
		usuarioPerfilDao.persist(up);
		return up;
	}

	@BeforeEach
	void dados() {
		admin = perfil("Admin Q14");
		leitor = perfil("Leitor Q14");
		ana = usuario("Ana Q14", "anaq14", 1, admin);
		beto = usuario("Beto Q14", "betoq14", 0, leitor);
		// editar belongs only to admin and ler to both, so admin ends up with two roles and leitor
		// with one.
		editar = acao("ROLE_EDITAR_Q14", admin);
		ler = acao("ROLE_LER_Q14", admin, leitor);
		vincular(ana, admin);
		vincular(beto, leitor);
		vincular(null, leitor);
		// Flush writes the pending inserts before clear detaches everything, so later queries load
		// new instances from the rows.
		em.flush();
		em.clear();
	}

	/**
	 * Keeps only names ending in "Q14" and returns a set, so the checks ignore foreign rows and
	 * result order.
	 */
	private static Set<String> nomes(List<UsuarioSicap> l) {
		return l.stream().map(UsuarioSicap::getNome).filter(n -> n.endsWith("Q14")).collect(Collectors.toSet());
	}

	@Test
	void usuarioSicap() {
		assertEquals("Ana Q14", usuarioDao.getByLogin("anaq14", "sanaq14").getNome());
		// A wrong password gives null rather than an exception; bucarUsuarioSicap is checked the
		// same way below.
		assertNull(usuarioDao.getByLogin("anaq14", "errada"));
		assertEquals("Beto Q14", usuarioDao.bucarUsuarioSicap("betoq14", "sbetoq14").getNome());
		assertNull(usuarioDao.bucarUsuarioSicap("betoq14", "errada"));
		// Beto is expected to be missing because his ativo is 0.
		assertEquals(Set.of("Ana Q14"), nomes(usuarioDao.buscarTodosUsuarios()));
		assertEquals(beto.getCod(), usuarioDao.buscarUsuarioPeloNome("Beto Q14").getCod());
		assertNull(usuarioDao.buscarUsuarioPeloNome("Ninguém Q14"));
		assertEquals("anaq14", usuarioDao.getById(ana.getCod()).getLogin());
		assertNull(usuarioDao.getById(-1));
		// The search term is partial: "q14" finds both users, "Beto" only one.
		assertEquals(Set.of("Ana Q14", "Beto Q14"), nomes(usuarioDao.getUserSicap("q14")));
		assertEquals(Set.of("Beto Q14"), nomes(usuarioDao.getUserSicap("Beto")));
	}

	@Test
	void funcionarios() {
		// A filter with an empty value, like login here, adds no condition. ativo "1" narrows the
		// result to Ana, and an empty map returns at least both users.
		assertEquals(Set.of("Ana Q14", "Beto Q14"), nomes(funcionarioDao.buscarFuncionarios(Map.of("nome", "Q14", "login", ""))));
		assertEquals(Set.of("Ana Q14"), nomes(funcionarioDao.buscarFuncionarios(Map.of("nome", "Q14", "ativo", "1"))));
		assertEquals(Set.of("Beto Q14"), nomes(funcionarioDao.buscarFuncionarios(Map.of("login", "betoq14"))));
		assertEquals(Set.of("Ana Q14"), nomes(funcionarioDao.buscarFuncionarios(Map.of("email", "anaq14@q14.br"))));
		assertTrue(nomes(funcionarioDao.buscarFuncionarios(Map.of())).containsAll(Set.of("Ana Q14", "Beto Q14")));
		assertEquals(Set.of("Beto Q14"), nomes(funcionarioDao.listarFuncionariosPorCodPerfil(leitor.getCod())));
		UsuarioSicap b = funcionarioDao.getFuncionario(beto.getCod());
		b.setNome("Roberto Q14");
		funcionarioDao.merge(b);
		// A UsuarioSicap with no fields set is persisted here and deleted further down, so both
		// persist and delete are covered.
		UsuarioSicap novo = new UsuarioSicap();
		funcionarioDao.persist(novo);
		em.flush();
		em.clear();
		// The name change made through merge is checked after flush and clear, so it is read from
		// the row.
		assertEquals("Roberto Q14", usuarioDao.loadById(beto.getCod()).getNome());
		UsuarioSicap outro = usuario("Outro Q14", "outroq14", 1, null);
		funcionarioDao.delete(novo);
		assertEquals(outro.getCod(), funcionarioDao.excluirUsuarioPorCod(outro.getCod()).getCod());
		em.flush();
		// For a cod with no row, getFuncionario is expected to throw IndexOutOfBoundsException,
		// whereas loadById gives null.
		assertThrows(IndexOutOfBoundsException.class, () -> funcionarioDao.getFuncionario(outro.getCod()));
		assertNull(usuarioDao.loadById(novo.getCod()));
	}

	@Test
	void perfis() {
		List<String> todos = gerPerfilDao.buscarTiposDePerfis().stream().map(Perfil::getNome).collect(Collectors.toList());
		assertTrue(todos.containsAll(List.of("Admin Q14", "Leitor Q14")));
		// The name filter matches part of the name ("tor Q14" finds only "Leitor Q14"). An empty
		// name gives every profile, the same count as buscarTiposDePerfis.
		assertEquals(List.of("Leitor Q14"), gerPerfilDao.buscarPerfis(Map.of("nome", "tor Q14")).stream().map(Perfil::getNome).collect(Collectors.toList()));
		assertEquals(todos.size(), gerPerfilDao.buscarPerfis(Map.of("nome", "")).size());
		// getAll leaves out the cods passed in; an empty list leaves out nothing.
		List<Integer> resto = gerPerfilDao.getAll(List.of(admin.getCod())).stream().map(Perfil::getCod).collect(Collectors.toList());
		assertTrue(resto.contains(leitor.getCod()) && !resto.contains(admin.getCod()));
		assertEquals(todos.size(), gerPerfilDao.getAll(List.of()).size());
		assertEquals("Admin Q14", gerPerfilDao.getPerfil(admin.getCod()).getNome());
		assertEquals("Leitor Q14", perfilDao.getObj(leitor.getCod()).getNome());
		Perfil p = perfil("Extra Q14");
		p.setNome("Outro Q14");
		gerPerfilDao.merge(p);
		Perfil vazio = new Perfil();
		gerPerfilDao.persist(vazio);
		em.flush();
		em.clear();
		assertEquals("Outro Q14", perfilDao.getObj(p.getCod()).getNome());
		// excluirPerfilPorCod returns the removed profile, whose cod must match.
		assertEquals(p.getCod(), gerPerfilDao.excluirPerfilPorCod(p.getCod()).getCod());
		gerPerfilDao.delete(vazio);
		em.flush();
		assertNull(perfilDao.loadById(p.getCod()));
		assertNull(perfilDao.loadById(vazio.getCod()));
	}

	@Test
	void usuarioPerfil() {
		assertEquals(List.of(admin.getCod()), usuarioPerfilDao.getAllSelecionadas(ana).stream().map(UsuarioPerfil::getCod_perfil).collect(Collectors.toList()));
		List<UsuarioPerfil> doLeitor = usuarioPerfilDao.getAllUsersRelatedPerfil(leitor.getCod());
		// Only Beto is expected: leitor also has the link with a null user, and that link is not
		// counted.
		assertEquals(List.of(beto.getCod()), doLeitor.stream().map(UsuarioPerfil::getCod_usuario).collect(Collectors.toList()));
		Perfil semUsuarios = perfil("Vazio Q14");
		// A profile with no links gives null, not an empty list.
		assertNull(usuarioPerfilDao.getAllUsersRelatedPerfil(semUsuarios.getCod()));
		UsuarioPerfil up = usuarioPerfilDao.getByCodUsuarioAndCodPerfil(beto.getCod(), leitor.getCod());
		assertEquals(doLeitor.get(0).getCod(), up.getCod());
		assertNull(usuarioPerfilDao.getByCodUsuarioAndCodPerfil(beto.getCod(), admin.getCod()));
		// The overload taking entities is only called here; its result is not checked.
		usuarioPerfilDao.getByCodUsuarioAndCodPerfil(ana, admin);
		usuarioPerfilDao.delete(up);
		em.flush();
		// Both lists are expected to be empty after the entity overload call above and the delete
		// of Beto's link.
		assertTrue(usuarioPerfilDao.getAllSelecionadas(ana).isEmpty());
		assertTrue(usuarioPerfilDao.getAllSelecionadas(beto).isEmpty());
	}

	@Test
	void acoesEPermissoes() {
		assertEquals(Set.of("ROLE_EDITAR_Q14", "ROLE_LER_Q14"), acaoDao.getAllSelecionadas(admin).stream().map(AcaoPerfil::getDescricao).collect(Collectors.toSet()));
		assertEquals(List.of("ROLE_LER_Q14"), acaoDao.getAllSelecionadas(leitor).stream().map(AcaoPerfil::getDescricao).collect(Collectors.toList()));
		List<Integer> resto = acaoDao.getAll(List.of(editar.getCod())).stream().map(AcaoPerfil::getCod).collect(Collectors.toList());
		assertTrue(resto.contains(ler.getCod()) && !resto.contains(editar.getCod()));
		assertTrue(acaoDao.getAll(List.of()).stream().map(AcaoPerfil::getCod).collect(Collectors.toList()).containsAll(List.of(ler.getCod(), editar.getCod())));
		// Roles come from the user's profile links: "ROLE_USER" first, then each action
		// description of the linked profiles. Ana, through admin, gets three entries; Beto,
		// through leitor, gets ["ROLE_USER", "ROLE_LER_Q14"]; a cod with no user still gets
		// ["ROLE_USER"].
		List<String> roles = acaoDao.getAllRolesUsuario(ana.getCod());
		assertEquals("ROLE_USER", roles.get(0));
		assertEquals(Set.of("ROLE_USER", "ROLE_EDITAR_Q14", "ROLE_LER_Q14"), new HashSet<>(roles));
		assertEquals(List.of("ROLE_USER", "ROLE_LER_Q14"), acaoDao.getAllRolesUsuario(beto.getCod()));
		assertEquals(List.of("ROLE_USER"), acaoDao.getAllRolesUsuario(-1));

		// procurarPermissaoPerfil takes the action cod first and the profile cod second, and gives
		// null where no link exists.
		PerfilAcaoPerfil pa = perfilAcaoDao.procurarPermissaoPerfil(editar.getCod(), admin.getCod());
		assertEquals(admin.getCod(), pa.getCodPerfil());
		assertNull(perfilAcaoDao.procurarPermissaoPerfil(editar.getCod(), leitor.getCod()));
		// getPermissaoPerfil takes the profile cod first. The checks after the flush expect the
		// leitor-ler link to be gone, leaving Beto with only "ROLE_USER".
		perfilAcaoDao.getPermissaoPerfil(leitor.getCod(), ler.getCod());
		em.flush();
		assertNull(perfilAcaoDao.procurarPermissaoPerfil(ler.getCod(), leitor.getCod()));
		assertEquals(List.of("ROLE_USER"), acaoDao.getAllRolesUsuario(beto.getCod()));
	}
}
