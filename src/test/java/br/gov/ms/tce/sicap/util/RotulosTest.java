/*
 * Checks the label helpers: the static methods of TodasSituacoesConsultaImportacao and the
 * instance methods of RetornarSituacoes. They are run over every TipoImportacao and
 * SituacaoImportacao code, and over the fixed answers for null, zero and unknown codes. A second
 * test checks that each enum's get() lists its constants in declaration order.
 */
package br.gov.ms.tce.sicap.util;

import static br.gov.ms.tce.sicap.util.TodasSituacoesConsultaImportacao.retornaTipoEnvio;
import static br.gov.ms.tce.sicap.util.TodasSituacoesConsultaImportacao.retornaTipoImportacao;
import static br.gov.ms.tce.sicap.util.TodasSituacoesConsultaImportacao.retornaTipoImportacaoConsulta;
import static br.gov.ms.tce.sicap.util.TodasSituacoesConsultaImportacao.retornaTipoSituacao;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RotulosTest {

	@Test
	void consultaDeImportacaoDaORotuloDeCadaCodigo() {
		// Every TipoImportacao code must be a key here; otherwise the lookup gives null and the
		// check fails.
		Map<Integer, String> tipos = Map.of(1, "Plano de Cargo", 2, "Concurso", 3, "Admissão", 4, "Vacância", 7, "Folha Pagamento", 8, "Resposta de Intimação");
		RetornarSituacoes situacoes = new RetornarSituacoes();
		for (TipoImportacao tipo : TipoImportacao.values()) {
			assertEquals(tipos.get(tipo.getCod()), retornaTipoImportacaoConsulta(tipo.getCod()));
			// The two helpers agree except for code 8, where RetornarSituacoes gives an empty
			// string.
			assertEquals(tipo.getCod() == 8 ? "" : tipos.get(tipo.getCod()), situacoes.retornaTipoImportacaoConsulta(tipo.getCod()));
		}
		for (SituacaoImportacao situacao : SituacaoImportacao.values()) {
			// Code 8 is labelled "Aguardando Autuação" rather than with the enum's own descricao,
			// and both helpers give the same label.
			assertEquals(situacao.getCod() == 8 ? "Aguardando Autuação" : situacao.getDescricao(), retornaTipoSituacao(situacao.getCod()));
			assertEquals(retornaTipoSituacao(situacao.getCod()), situacoes.retornaTipoSituacao(situacao.getCod()));
		}
		// null and 0 give "-", an unknown code such as 11 gives "", and RetornarSituacoes labels
		// 12 "Rascunho".
		assertEquals(List.of("-", "-", "", "Rascunho"), List.of(retornaTipoSituacao(null), situacoes.retornaTipoSituacao(0), retornaTipoSituacao(11), situacoes.retornaTipoSituacao(12)));
		assertEquals(List.of("-", "-", "", "-"), List.of(retornaTipoImportacaoConsulta(null), retornaTipoImportacaoConsulta(0), retornaTipoImportacaoConsulta(5), situacoes.retornaTipoImportacaoConsulta(0)));
		assertEquals(List.of("-", "-", "Importação XML", "Resposta de Intimação", ""), List.of(retornaTipoEnvio(null), retornaTipoEnvio(0), retornaTipoEnvio(1), retornaTipoEnvio(2), retornaTipoEnvio(3)));
		// retornaTipoImportacao gives "" for 0, where retornaTipoImportacaoConsulta gives "-".
		assertEquals(List.of("-", "", "Plano de Cargo", "Vacância", "Folha Pagamento"), List.of(retornaTipoImportacao(null), retornaTipoImportacao(0), retornaTipoImportacao(1), retornaTipoImportacao(4), retornaTipoImportacao(7)));
	}

	@Test
	void listasDosCombosTrazemAsConstantesNaOrdem() {
		assertEquals(Arrays.asList(Escolaridade.values()), new ArrayList<>(Escolaridade.get()));
		assertEquals(Arrays.asList(ModalidadeConcurso.values()), new ArrayList<>(ModalidadeConcurso.get()));
		assertEquals(Arrays.asList(SituacaoImportacao.values()), new ArrayList<>(SituacaoImportacao.get()));
		assertEquals(Arrays.asList(SituacaoRemessa.values()), new ArrayList<>(SituacaoRemessa.get()));
		assertEquals(Arrays.asList(TipoAdmissao.values()), new ArrayList<>(TipoAdmissao.get()));
		// TipoImportacao.get() holds only the first five constants, and ArquivoKette.get() holds
		// only PLANO_CARGO.
		assertEquals(Arrays.asList(TipoImportacao.values()).subList(0, 5), new ArrayList<>(TipoImportacao.get()));
		assertEquals(List.of(ArquivoKette.PLANO_CARGO), new ArrayList<>(ArquivoKette.get()));
	}
}
