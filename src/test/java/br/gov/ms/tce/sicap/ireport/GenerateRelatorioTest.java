/*
 * Renders the recibo_remessa report through GenerateRelatorio from two receipts. It checks that
 * the PDF text holds every field of the first receipt and the identifying fields of the second.
 * Runs of whitespace are collapsed to single spaces first, so line breaks and column gaps in the
 * PDF do not break the matches.
 */
package br.gov.ms.tce.sicap.ireport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.dtoRel.DtoRelatorioReciboRemessa;

import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

class GenerateRelatorioTest {

	@Test
	void reciboDeRemessaTemUmaLinhaPorRecibo() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(new MockServletContext("src/main/webapp", new FileSystemResourceLoader()));
		byte[] pdf = new GenerateRelatorio<DtoRelatorioReciboRemessa>()
				.gerarRelatorio(List.of(recibo("7101", "Prefeitura de Corumbá"), recibo("7202", "Câmara de Dourados")), request, "recibo_remessa");

		try (PDDocument documento = PDDocument.load(pdf)) {
			String texto = new PDFTextStripper().getText(documento).replaceAll("\\s+", " ");
			// "7101" and "R7101" both come from the first receipt's codes. The second receipt is
			// checked only by its code and UG.
			for (String esperado : new String[] { "Recibo de Remessa", "Tipo de entrada", "7101", "R7101", "Prefeitura de Corumbá", "Maria 7101",
					"Admissão", "01/08/2026", "Sistema", "Protocolado", "Remessa 7101 recebida", "02/08/2026 10:00", "7202", "Câmara de Dourados" }) {
				assertTrue(texto.contains(esperado), esperado + " in " + texto);
			}
		}
	}

	/**
	 * The remessa code, user name and description are all derived from cod, so one receipt's text
	 * cannot be mistaken for the other's.
	 */
	private static DtoRelatorioReciboRemessa recibo(String cod, String ug) {
		DtoRelatorioReciboRemessa recibo = new DtoRelatorioReciboRemessa();
		recibo.setCodImportacao(cod);
		recibo.setCodRemessa("R" + cod);
		recibo.setUnidadeGestoraEmitente(ug);
		recibo.setNomeUsuario("Maria " + cod);
		recibo.setTipoEntrada("Admissão");
		recibo.setDataEnvio("01/08/2026");
		recibo.setMeioEntrega("Sistema");
		recibo.setSituacao("Protocolado");
		recibo.setDescricao("Remessa " + cod + " recebida");
		recibo.setDataAtualFormatada("02/08/2026 10:00");
		return recibo;
	}
}
