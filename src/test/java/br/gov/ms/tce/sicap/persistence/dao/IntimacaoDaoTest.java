/*
 * Checks IntimacaoDao, RetificacaoDao and VwRespostaIntimacaoComErroDao. The first test persists a
 * Remessa and five Intimacao rows that differ in unit, situacao, due date, inclusion date and
 * request text. It queries approved intimations and retificacoes by example, then updates one row
 * through the Retificacao mapping. The second test writes rows straight into the view entity and
 * checks the map-driven search and the distinct name lists. em.clear before querying forces
 * database reads, and the class-level transaction rolls everything back.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Intimacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.Retificacao;
import br.gov.ms.tce.sicap.persistence.model.views.VwRespostaIntimacaoComErro;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class IntimacaoDaoTest {

	private static final int UG = 111101;

	@PersistenceContext
	private EntityManager em;
	@Autowired
	private IntimacaoDao intimacaoDao;
	/**
	 * Assigned inside the test before intimacao is called, which copies it into every row; calling
	 * intimacao earlier would store null.
	 */
	private Integer codRemessa;
	@Autowired
	private RetificacaoDao retificacaoDao;
	@Autowired
	private VwRespostaIntimacaoComErroDao respostaDao;

	@Test
	void intimacoesERetificacoes() throws Exception {
		Remessa remessa = new Remessa();
		Date d = new Date();
		remessa.setDthInicio(d);
		remessa.setDthFim(d);
		remessa.setDthInicioResp(d);
		remessa.setDthFimResp(d);
		remessa.setDataRemessa(d);
		em.persist(remessa);
		codRemessa = remessa.getCod();
		// i1 and i2 are UG, situacao 2 and due tomorrow. Each of the other three differs in one
		// point: situacao 1, due three days ago, or another unit.
		Intimacao i1 = intimacao(UG, 2, 1, data(2023, 3, 10, 9), "Corrigir cargos");
		Intimacao i2 = intimacao(UG, 2, 1, data(2023, 3, 11, 9), "Enviar atos");
		intimacao(UG, 1, 1, data(2023, 3, 10, 9), "Corrigir cargos");
		intimacao(UG, 2, -3, data(2023, 3, 10, 9), "Corrigir cargos");
		intimacao(UG + 1, 2, 1, data(2023, 3, 10, 9), "Corrigir cargos");
		em.clear();

		// Sorted by code because this listing's order is not asserted.
		assertEquals(List.of(i1.getCod(), i2.getCod()), intimacaoDao.listIntimacaoAprovado(UG).stream().map(Intimacao::getCod).sorted()
				.collect(Collectors.toList()));
		Intimacao exemplo = new Intimacao();
		// codProtocolo 0 is expected not to filter. The result lists i2 (11/03) before i1 (10/03).
		exemplo.setCodProtocolo(0);
		assertEquals(List.of(i2.getCod(), i1.getCod()), cods(intimacaoDao.listRetificacao(UG, exemplo)));
		exemplo.setTextoSolicitacao("Corrigir cargos");
		assertEquals(List.of(i1.getCod()), cods(intimacaoDao.listRetificacao(UG, exemplo)));
		exemplo.setTextoSolicitacao(null);
		// 18:00 on 11/03 matches i2, included at 09:00 that day, so the comparison is by day.
		exemplo.setDthInclusao(data(2023, 3, 11, 18));
		assertEquals(List.of(i2.getCod()), cods(intimacaoDao.listRetificacao(UG, exemplo)));
		exemplo.setDthInclusao(null);
		exemplo.setDataRetificacao(data(2023, 3, 10, 18));
		assertEquals(List.of(i1.getCod()), cods(intimacaoDao.listRetificacao(UG, exemplo)));

		// The Retificacao found for i1's code carries i1's unit and situacao. The update below is
		// seen through Intimacao, so both map the same row.
		Retificacao r = retificacaoDao.buscarIntimacaoPorCod(i1.getCod());
		assertEquals(UG, r.getCodUg());
		assertEquals(2, r.getSituacao());
		assertNull(retificacaoDao.buscarIntimacaoPorCod(-1));
		// Detached so the change reaches the database only through merge, not through automatic
		// flushing of a managed entity.
		em.detach(r);
		r.setSituacao(4);
		retificacaoDao.merge(r);
		em.flush();
		em.clear();
		assertEquals(4, em.find(Intimacao.class, i1.getCod()).getSituacao());
	}

	@Test
	void respostasComErro() {
		// r1 and r4 share an analyst, r2 and r3 share a unit name, and r3 and r4 each lack one
		// name. r2 alone has its response on 02/04.
		Integer r1 = resposta(UG, "UG 1111 Beta", "Analista 1111 B", "P-1", data(2023, 3, 10, 9), data(2023, 4, 1, 9));
		Integer r2 = resposta(UG + 1, "UG 1111 Alfa", "Analista 1111 A", "P-2", data(2023, 3, 10, 15), data(2023, 4, 2, 9));
		Integer r3 = resposta(UG + 2, "UG 1111 Alfa", null, "P-3", data(2023, 3, 11, 9), data(2023, 4, 1, 9));
		Integer r4 = resposta(UG + 3, null, "Analista 1111 B", "P-4", data(2023, 3, 12, 9), data(2023, 4, 1, 9));
		em.clear();

		assertEquals(List.of(r1), buscar(Map.of("codIntimacao", String.valueOf(UG))));
		// The empty codProcesso is expected not to filter.
		assertEquals(List.of(r2, r3), buscar(Map.of("unidadeGestora", "UG 1111 Alfa", "codProcesso", new String())));
		assertEquals(List.of(r2), buscar(Map.of("codProcesso", "P-2", "respostaIntimacaoCod", r2.toString())));
		// r4 also has analyst B but was elaborated on 12/03, so only r1 remains.
		assertEquals(List.of(r1), buscar(Map.of("analistaResponsavel", "Analista 1111 B", "dataElaboracaoIntimacao", "10/03/2023")));
		// Inclusion on 01/04 gives r1, r3 and r4. r2 is also out by situacao, since it alone has
		// 4.
		assertEquals(List.of(r1, r3, r4), buscar(Map.of("dataInclusaoResposta", "01/04/2023", "codSituacaoImportacao", "3")));

		// The lists are expected to drop null names, hold each name once and sort ascending.
		List<?> ugs = respostaDao.buscarUnidadesGestoras();
		assertFalse(ugs.contains(null));
		assertEquals(1, Collections.frequency(ugs, "UG 1111 Alfa"));
		assertTrue(ugs.indexOf("UG 1111 Alfa") < ugs.indexOf("UG 1111 Beta"));
		List<?> responsaveis = respostaDao.buscarResponsaveis();
		assertFalse(responsaveis.contains(null));
		assertEquals(1, Collections.frequency(responsaveis, "Analista 1111 B"));
		assertTrue(responsaveis.indexOf("Analista 1111 A") < responsaveis.indexOf("Analista 1111 B"));
	}

	private List<Integer> cods(List<Intimacao> lista) {
		return lista.stream().map(Intimacao::getCod).collect(Collectors.toList());
	}

	private List<Integer> buscar(Map<String, String> filtros) {
		// Null codes are dropped and the rest sorted, so assertions ignore the DAO's order.
		return respostaDao.buscarIntimacoes(filtros).stream().map(VwRespostaIntimacaoComErro::getCodImportacaoRespostaIntimacao)
				.filter(cod -> cod != null).sorted().collect(Collectors.toList());
	}

	/**
	 * Built in the default time zone, the same zone the string dates in the filters are read
	 * against.
	 */
	private static Date data(int ano, int mes, int dia, int hora) {
		return Date.from(LocalDateTime.of(ano, mes, dia, hora, 0).atZone(ZoneId.systemDefault()).toInstant());
	}

	private Intimacao intimacao(int ug, int situacao, int diasParaVencer, Date inclusao, String texto) {
		Intimacao i = new Intimacao();
		i.setCodUg(ug);
		i.setSituacao(situacao);
		// Offset from now, so 1 is due tomorrow and -3 three days ago. The long literal keeps the
		// product from overflowing int.
		i.setDataVencimento(new Date(System.currentTimeMillis() + diasParaVencer * 86_400_000L));
		i.setDthInclusao(inclusao);
		i.setDataRetificacao(inclusao);
		i.setTextoSolicitacao(texto);
		i.setTextoAnalista("");
		i.setTextoResposta("");
		i.setCodUsuarioSolicitante(1);
		i.setCodDocumentoSolicitacao(1);
		i.setCodDocumentoResposta(1);
		i.setCodRemessaImportacao(1);
		i.setCodNotifica(1);
		i.setCodAtoAnp(1);
		i.setCodAtoNotificacao(1);
		i.setCodUsuarioInclusao(1);
		i.setCodFuncionario(1);
		i.setCodProtocolo(1);
		i.setCodRemessaRetificada(codRemessa);
		intimacaoDao.persist(i);
		return i;
	}

	private Integer resposta(int codIntimacao, String ug, String analista, String processo, Date elaboracao, Date inclusao) {
		VwRespostaIntimacaoComErro v = new VwRespostaIntimacaoComErro();
		v.setCodIntimacao(codIntimacao);
		v.setNomeUg(ug);
		v.setNomeUsuarioSolicitante(analista);
		v.setCodProcesso(processo);
		// Only P-2 gets situacao 4, which the codSituacaoImportacao filter on 368 relies on.
		v.setCodSituacaoImportacao(processo.equals("P-2") ? 4 : 3);
		v.setDataElaboracaoIntimacao(elaboracao);
		v.setDataInclusaoResposta(inclusao);
		em.persist(v);
		return v.getCodImportacaoRespostaIntimacao();
	}
}
