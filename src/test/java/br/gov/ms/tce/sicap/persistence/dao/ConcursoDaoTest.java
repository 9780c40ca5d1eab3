/*
 * Integration tests for ConcursoDao, ConcursoVagasDao and VwInscritoAdmissaoDao in one rolled-back
 * transaction. Setup builds four concursos with remessas in different situations, two cargos, two
 * attributes and three vagas. The vagas' foreign keys are written by native updates, and a
 * SolicitacaoRetificacao is linked to the first remessa. After a flush and clear, the queries read
 * from the database. Rows for the vw_inscrito_admissao view are inserted natively partway through
 * the test, just before the query that reads them.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Concurso;
import br.gov.ms.tce.sicap.persistence.model.ConcursoVagas;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoRemessa;
import br.gov.ms.tce.sicap.persistence.model.views.VwInscritoAdmissao;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class ConcursoDaoTest {

	private static final int UG = 80801;

	@PersistenceContext
	private EntityManager em;
	@Autowired
	private ConcursoDao concursoDao;
	@Autowired
	private ConcursoVagasDao vagasDao;
	@Autowired
	private VwInscritoAdmissaoDao inscritoDao;

	@Test
	void concursos() {
		Remessa r1 = remessa(3);
		// Remessa situations 3, 1, 6 and 15 are paired with concurso statuses 1, 1, 7 and 1; the
		// third concurso is never referenced again.
		Concurso c1 = concurso(r1, 1);
		Concurso c2 = concurso(remessa(1), 1);
		concurso(remessa(6), 7);
		Concurso c4 = concurso(remessa(15), 1);
		Cargo k1 = cargo();
		Cargo k2 = cargo();
		// segundo (ordem 2) is created before primeiro (ordem 1), so creation order and ordem
		// disagree and result order shows which one the DAO sorts by.
		CargoAtributo segundo = atributo(2);
		CargoAtributo primeiro = atributo(1);
		// v1 is k1 with ordem 2, v2 is k2 with ordem 1, and v3 is k1 with ordem 1, all under c1
		// and r1.
		ConcursoVagas v1 = vaga(c1, k1, segundo, r1);
		ConcursoVagas v2 = vaga(c1, k2, primeiro, r1);
		ConcursoVagas v3 = vaga(c1, k1, primeiro, r1);
		SolicitacaoRetificacao s = new SolicitacaoRetificacao();
		s.setArquivoJustificativa("justificativa.pdf");
		// The link ties the justification to r1, which is how c1's justification path is later
		// reached.
		SolicitacaoRetificacaoRemessa link = new SolicitacaoRetificacaoRemessa();
		link.setCod_remessa(r1.getCod());
		s.AdicionarFilhos(link);
		em.persist(s);
		em.flush();
		em.clear();

		// Only c1 and c4 are expected for UG, not c2 or the status-7 concurso.
		assertEquals(List.of(c1.getCod(), c4.getCod()), concursoDao.buscarConcurso(UG).stream().map(Concurso::getCod).sorted()
				.collect(Collectors.toList()));
		assertEquals(c1.getCod(), concursoDao.buscarConcursoPorCodCodUg(c1.getCod(), UG).getCod());
		// When c2 does not match, the lookup is expected to throw IndexOutOfBoundsException rather
		// than return null.
		assertThrows(IndexOutOfBoundsException.class, () -> concursoDao.buscarConcursoPorCodCodUg(c2.getCod(), UG));
		Concurso porVaga = concursoDao.buscarConcursoPorCodConcursoVaga(c1.getCod(), v2.getCod(), UG);
		assertEquals(c1.getCod(), porVaga.getCod());
		// The expected value ends with the arquivoJustificativa file name stored on the
		// solicitation linked to c1's remessa.
		assertEquals("http://arquivos.example/storage/docdigital/sicap-qa/solicitacaoRetificacao/justificativa.pdf",
				concursoDao.obterCaminhoDaJustificativa(c1.getCod()).getJustificativa());

		// k1 has two vagas under c1 but appears once, so the result is grouped by cargo; a
		// concurso without vagas yields null.
		assertEquals(List.of(k1.getCod(), k2.getCod()), vagasDao.buscarTodosCargosAgrupadoPorCodConcurso(c1.getCod()));
		assertNull(vagasDao.buscarTodosCargosAgrupadoPorCodConcurso(c2.getCod()));
		// v3 precedes v1 for k1 and r1 because its attribute has ordem 1, even though v1 was
		// created first. em.find supplies managed instances after the earlier clear.
		assertEquals(List.of(v3.getCod(), v1.getCod()), vagasDao.buscarTodasEspecificacoesPorObjetoCargoRemessa(em.find(Cargo.class, k1.getCod()),
				em.find(Remessa.class, r1.getCod())).stream().map(ConcursoVagas::getCod).collect(Collectors.toList()));
		assertNull(vagasDao.buscarTodasEspecificacoesPorObjetoCargoRemessa(em.find(Cargo.class, k2.getCod()), em.find(Remessa.class, c2.getRemessa().getCod())));

		// The three rows differ by vaga or UG, so only the first matches UG, c1 and v1 together.
		inscrito(UG * 10 + 1, UG, c1, v1);
		inscrito(UG * 10 + 2, UG, c1, v2);
		inscrito(UG * 10 + 3, UG + 1, c1, v1);
		assertEquals(List.of(UG * 10 + 1), inscritoDao.buscarCargoEspecificacaoPorCodCbo(UG, c1.getCod(), v1.getCod()).stream()
				.map(VwInscritoAdmissao::getCod).collect(Collectors.toList()));
	}

	private Remessa remessa(int situacao) {
		Remessa r = new Remessa();
		Date d = new Date();
		r.setDthInicio(d);
		r.setDthFim(d);
		r.setDthInicioResp(d);
		r.setDthFimResp(d);
		r.setDataRemessa(d);
		r.setSituacao(situacao);
		em.persist(r);
		return r;
	}

	private Concurso concurso(Remessa r, int status) {
		Concurso c = new Concurso();
		c.setCodUg(UG);
		c.setCodStatus(status);
		c.setRemessa(r);
		c.setDthInclusao(new Date());
		em.persist(c);
		return c;
	}

	private Cargo cargo() {
		Cargo c = new Cargo();
		c.setDescricao("Cargo");
		c.setCodCbo("1234");
		em.persist(c);
		return c;
	}

	private CargoAtributo atributo(int ordem) {
		CargoAtributo a = new CargoAtributo();
		a.setDescricao("Especialidade");
		a.setFuncao("Funcao");
		a.setTotalVagas(1);
		a.setNumeroVagasLei(1);
		a.setCodStatus(1);
		a.setCargaHoraria(40);
		a.setOrdem(ordem);
		a.setEscolaridade(1);
		em.persist(a);
		return a;
	}

	private ConcursoVagas vaga(Concurso c, Cargo k, CargoAtributo a, Remessa r) {
		// Only numeroVagas is set before persist; all four foreign keys are filled in afterwards
		// by the native update, which needs the generated key.
		ConcursoVagas v = new ConcursoVagas();
		v.setNumeroVagas(1);
		em.persist(v);
		em.createNativeQuery("update sicap2.concurso_vagas set concurso_COD = ?1, cargo_COD = ?2, cargo_atributo_COD = ?3, remessa_COD = ?4 where cod = ?5")
				.setParameter(1, c.getCod()).setParameter(2, k.getCod()).setParameter(3, a.getCod()).setParameter(4, r.getCod())
				.setParameter(5, v.getCod()).executeUpdate();
		return v;
	}

	private void inscrito(int cod, int ug, Concurso c, ConcursoVagas v) {
		em.createNativeQuery("insert into sicap2.vw_inscrito_admissao (cod, cod_ug, concurso_COD, concurso_vagas_COD) values (?1, ?2, ?3, ?4)")
				.setParameter(1, cod).setParameter(2, ug).setParameter(3, c.getCod()).setParameter(4, v.getCod()).executeUpdate();
	}
}
