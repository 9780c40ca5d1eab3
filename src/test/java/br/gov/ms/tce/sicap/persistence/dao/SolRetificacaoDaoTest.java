/*
 * Tests the rectification-request DAOs on a fixture built in dados. It holds three VwPessoa rows
 * for two UGs and a requester, one import and three remittances. It also holds three requests that
 * differ in UG, in a shared situation/action/type code and in inclusion date; s1 and s2 are linked
 * to remittances and s3 to none. Setup flushes and clears twice, the second time after merging
 * extra fields into s1, so all reads hit the database. buscar adds a nomeUg filter matched by both
 * UG names and sorts the codes so assertions can compare lists.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.dto.DtoDetalheSolicitacaoRetificacaoModal;
import br.gov.ms.tce.sicap.dto.DtoRemessaSolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Concurso;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoHistorico;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoRemessa;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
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
class SolRetificacaoDaoTest {

	@PersistenceContext
	private EntityManager em;
	@Autowired
	private SolRetificacaoDao solDao;
	@Autowired
	private SolicitacaoRetificacaoHistoricoDao historicoDao;
	@Autowired
	private SolicitacaoRetificacaoRemessaDao remessaDao;

	private Importacao imp;
	private Remessa ra, rb, rc;
	private SolicitacaoRetificacao s1, s2, s3;
	/**
	 * ug1 is kept because several searches restrict by it; the other UG and the requester are
	 * needed only during setup.
	 */
	private Integer ug1;

	@BeforeEach
	void dados() {
		ug1 = pessoa("Prefeitura 1212 Norte");
		Integer ug2 = pessoa("Camara 1212 Sul");
		Integer solicitante = pessoa("Carlos 1212");
		imp = new Importacao();
		imp.setUsuarioNome("Ana");
		imp.setNomeUg("UG");
		imp.setArquivoErro("");
		imp.setDthInclusao(new Date());
		imp.setCodUsuarioInclusao(1);
		imp.setCodUg(1212);
		imp.setCodUA(1212);
		imp.setTipo(1);
		imp.setSituacao(3);
		imp.setTipoEnvio(1);
		em.persist(imp);
		ra = remessa("Admissões", null);
		rb = remessa("Cargos", null);
		// Only rc has a numeroReferencia, "77", which the modal later reports as its vacancy code.
		rc = remessa("Concurso", "77");
		admissao(ra);
		Concurso c = new Concurso();
		c.setRemessa(rc);
		c.setDthInclusao(new Date());
		em.persist(c);
		// The int argument sets situation, action and type alike: s1 and s3 get 1 and s2 gets 2.
		s1 = solicitacao(ug1, solicitante, 1, data(2023, 5, 10), ra, rb);
		s2 = solicitacao(ug2, solicitante, 2, data(2023, 6, 20), rc);
		s3 = solicitacao(ug1, solicitante, 1, data(2023, 5, 10));
		em.flush();
		em.clear();
		// s1 is detached after the clear, so these fields are stored only through merge.
		s1.setMotivoRecusa("sem anexo");
		s1.setArquivoJustificativa("j1.pdf");
		s1.setDetalhesSolicitacao("Detalhe");
		s1.setCodTipoImportacao(3);
		solDao.merge(s1);
		em.flush();
		em.clear();
	}

	@Test
	void solicitacoesDeRetificacao() {
		// Restricted to ug1 with no filters, only s1 comes back, even though s3 has the same UG.
		assertEquals(List.of(s1.getCod()), buscar(Map.of(), ug1, null));
		assertEquals(s1.getCod(), solDao.localizarObjeto(s1.getCod()).getCod());
		// A code with no request makes localizarObjeto throw IndexOutOfBoundsException instead of
		// returning null.
		assertThrows(IndexOutOfBoundsException.class, () -> solDao.localizarObjeto(-1));
		assertEquals(s2.getCod(), solDao.localizarObjetoBaseadoNoCodRemessa(rc.getCod()).getCod());

		DtoDetalheSolicitacaoRetificacaoModal detalhe = solDao.localizarDetalhesSolicitacao(s1.getCod());
		// The stored file name comes back prefixed with a storage path.
		assertEquals("http://arquivos.example/storage/docdigital/sicap-qa/solicitacaoRetificacao/j1.pdf", detalhe.getArquivoJustificativa());
		assertEquals("Detalhe", detalhe.getDetalhesSolicitacao());
		// Action, situation and type are 1 from setup, and import type 3 comes from the merge.
		assertEquals(List.of(1, 1, 1, 3), List.of(detalhe.getAcao(), detalhe.getSituacao(), detalhe.getTipo(), detalhe.getTipoImportacao()));
		// Compares epoch milliseconds, so the inclusion date must survive the round trip exactly.
		assertEquals(data(2023, 5, 10).getTime(), detalhe.getDataInclusao().getTime());

		List<DtoRemessaSolicitacaoRetificacao> modal = solDao.retornarRemessasModal(s1.getCod());
		// Sorted before comparing so the query's row order does not matter.
		assertEquals(List.of(ra.getCod() + " Admissões", rb.getCod() + " Cargos"), modal.stream()
				.map(d -> d.getCodRemessa() + " " + d.getDescricao()).sorted().collect(Collectors.toList()));
		assertEquals(imp.getCod(), modal.get(0).getCodImportacao());
		assertNull(modal.get(0).getCodVacancia());
		// s2's only remittance is rc, whose numeroReferencia "77" comes back as the integer
		// vacancy code.
		assertEquals(77, solDao.retornarRemessasModal(s2.getCod()).get(0).getCodVacancia());

		assertEquals(List.of(ra.getCod(), rb.getCod()), remessaDao.retornarRemessas(solDao.localizarObjeto(s1.getCod())).stream()
				.map(SolicitacaoRetificacaoRemessa::getCod_remessa).sorted().collect(Collectors.toList()));
		// A request without remittance links yields null, not an empty list.
		assertNull(remessaDao.retornarRemessas(solDao.localizarObjeto(s3.getCod())));

		// Entries are persisted out of date order, and retornarHistorico returns them oldest
		// first.
		historico(s1, data(2023, 5, 12), "Aprovada");
		historico(s1, data(2023, 5, 11), "Recebida");
		assertEquals(List.of("Recebida", "Aprovada"), historicoDao.retornarHistorico(s1.getCod()).stream()
				.map(SolicitacaoRetificacaoHistorico::getAcaoRealizada).collect(Collectors.toList()));
		// A request with no history also yields null.
		assertNull(historicoDao.retornarHistorico(s2.getCod()));
	}

	@Test
	void filtrosDaBusca() {
		Integer um = s1.getCod(), dois = s2.getCod();
		// codStatus "0" and codTipoRemessa "0" act as no filter and an empty date string is
		// ignored, so both requests that have remittances appear.
		assertEquals(List.of(um, dois), buscar(Map.of("codStatus", "0", "codTipoRemessa", "0", "dataInicioVigencia", new String()), null, null));
		// Status 2 selects s2 only.
		assertEquals(List.of(dois), buscar(Map.of("codStatus", "2"), null, null));
		assertEquals(List.of(dois), buscar(Map.of(), null, dois));
		assertEquals(List.of(dois), buscar(Map.of("codSolicitacao", dois.toString(), "codStatus", "0"), null, null));
		// s1 links the remittance that has an admission and s2 the one with a Concurso; type
		// values 2, 9 and 11 pick s1, and 12 picks s2.
		assertEquals(List.of(um), buscar(Map.of("codStatus", "0", "codTipoRemessa", "2"), null, null));
		assertEquals(List.of(um), buscar(Map.of("codStatus", "0", "codTipoRemessa", "9"), null, null));
		assertEquals(List.of(um), buscar(Map.of("codStatus", "0", "codTipoRemessa", "11"), null, null));
		assertEquals(List.of(dois), buscar(Map.of("codStatus", "0", "codTipoRemessa", "12"), null, null));
		assertEquals(List.of(dois), buscar(Map.of("codStatus", "0", "codRemessa", rc.getCod().toString(), "acao", "2", "tipo", "2"), null, null));
		// solicitante matches a substring from inside the requester's name.
		assertEquals(List.of(um, dois), buscar(Map.of("codStatus", "0", "codImportacao", imp.getCod().toString(), "solicitante", "arlos 12"), null, null));
		assertEquals(List.of(um), buscar(Map.of("codStatus", "0", "motivo", "anexo"), null, null));
		// Dates are dd/MM/yyyy and compared with dataInclusao: from 1 June only s2 (20 June)
		// remains, up to 31 May only s1 (10 May), and 15 April to 5 July covers both.
		assertEquals(List.of(dois), buscar(Map.of("codStatus", "0", "dataInicioVigencia", "01/06/2023"), null, null));
		assertEquals(List.of(um), buscar(Map.of("codStatus", "0", "dataFimVigencia", "31/05/2023"), null, null));
		assertEquals(List.of(um, dois), buscar(Map.of("codStatus", "0", "dataInicioVigencia", "15/04/2023", "dataFimVigencia", "05/07/2023"), null, null));
		// An empty codStatus returns s1 alone, unlike "0", which returned both.
		assertEquals(List.of(um), buscar(Map.of("codStatus", new String()), null, null));
		// With null filters, passing ug1 and s1's code still returns s2 from the other UG and
		// leaves s3 out.
		List<Integer> todas = solDao.getSolicitacoesRetificacao(null, ug1, um).stream().map(SolicitacaoRetificacao::getCod).collect(Collectors.toList());
		assertTrue(todas.containsAll(List.of(um, dois)));
		assertFalse(todas.contains(s3.getCod()));
	}

	private List<Integer> buscar(Map<String, String> filtros, Integer codUg, Integer cod) {
		// Copied into a HashMap because Map.of results are immutable and nomeUg must be added.
		Map<String, String> busca = new HashMap<>(filtros);
		busca.put("nomeUg", "1212");
		return solDao.getSolicitacoesRetificacao(busca, codUg, cod).stream().map(SolicitacaoRetificacao::getCod).sorted()
				.collect(Collectors.toList());
	}

	private static Date data(int ano, int mes, int dia) {
		// Midnight in the system time zone, so the millisecond comparison in the detail check
		// matches what was stored.
		return Date.from(LocalDate.of(ano, mes, dia).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	private Integer pessoa(String nome) {
		VwPessoa p = new VwPessoa();
		p.setNome(nome);
		em.persist(p);
		return p.getCod();
	}

	private Remessa remessa(String descricao, String numeroReferencia) {
		Remessa r = new Remessa();
		Date d = new Date();
		r.setDthInicio(d);
		r.setDthFim(d);
		r.setDthInicioResp(d);
		r.setDthFimResp(d);
		r.setDataRemessa(d);
		r.setDescricao(descricao);
		r.setNumeroReferencia(numeroReferencia);
		r.setImportacao(imp);
		em.persist(r);
		return r;
	}

	private void admissao(Remessa r) {
		Admissao a = new Admissao();
		Date d = new Date();
		a.setCodUg(1212);
		a.setTipoAdmissao(2);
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
	}

	private SolicitacaoRetificacao solicitacao(Integer ug, Integer solicitante, int n, Date inclusao, Remessa... remessas) {
		SolicitacaoRetificacao s = new SolicitacaoRetificacao();
		s.setCodUg(ug);
		s.setCodSolicitante(solicitante);
		s.setSituacao(n);
		s.setAcao(n);
		s.setTipo(n);
		s.setDataInclusao(inclusao);
		for (Remessa r : remessas) {
			SolicitacaoRetificacaoRemessa link = new SolicitacaoRetificacaoRemessa();
			link.setCod_remessa(r.getCod());
			s.AdicionarFilhos(link);
		}
		solDao.persist(s);
		return s;
	}

	private void historico(SolicitacaoRetificacao s, Date quando, String acao) {
		SolicitacaoRetificacaoHistorico h = new SolicitacaoRetificacaoHistorico();
		h.setDataAcao(quando);
		h.setAcaoRealizada(acao);
		// s is detached, so a reference obtained from the current persistence context serves as
		// the parent.
		h.setSolicitacaoRetificacaoHist(em.getReference(SolicitacaoRetificacao.class, s.getCod()));
		historicoDao.persist(h);
	}
}
