/*
 * Checks that GenerateXls turns a list of DtoRelatorioUltimosEnvios into an XLS workbook. The
 * workbook must hold a sheet named Overviews with a header row and one row per item, and the seven
 * cells of each row follow the order of the DTO fields. The test reads the bytes back with
 * HSSFWorkbook and compares cell texts; envio builds items whose values differ only by a suffix.
 */
package br.gov.ms.tce.sicap.export;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.gov.ms.tce.sicap.dto.DtoRelatorioUltimosEnvios;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

class GenerateXlsTest {

	@Test
	void exportExcelEscreveTitulosEUmaLinhaPorEnvio() throws Exception {
		byte[] xls = new GenerateXls<Object>().exportExcel(List.of(envio("Prefeitura de Bonito", "01/2026"), envio("Câmara de Jardim", "02/2026")));

		try (HSSFWorkbook planilha = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
			Sheet folha = planilha.getSheet("Overviews");
			// Header plus the two items. getPhysicalNumberOfRows counts only rows that exist, so a
			// skipped row index would not be counted.
			assertEquals(3, folha.getPhysicalNumberOfRows());
			assertEquals(List.of("Unidade Gestora", "Plano de Cargos", "Concurso", "Admissão", "Folha de Pagamento", "Vacância", "Resposta de Intimação"), textos(folha.getRow(0)));
			assertEquals(List.of("Prefeitura de Bonito", "plano 01/2026", "concurso 01/2026", "admissão 01/2026", "folha 01/2026", "vacância 01/2026", "intimação 01/2026"), textos(folha.getRow(1)));
			// The second item is checked only at its first and last cells, which is enough to
			// catch rows written out of order or shifted columns.
			assertEquals("Câmara de Jardim", folha.getRow(2).getCell(0).getStringCellValue());
			assertEquals("intimação 02/2026", folha.getRow(2).getCell(6).getStringCellValue());
		}
	}

	private static List<String> textos(Row linha) {
		List<String> textos = new ArrayList<>();
		// Iterates only the cells that exist, so a missing cell shortens the list and fails the
		// comparison instead of yielding an empty text.
		for (Cell celula : linha) {
			textos.add(celula.getStringCellValue());
		}
		return textos;
	}

	/**
	 * Puts the same suffix after a distinct prefix in each field, so a cell from the wrong column
	 * or item shows a wrong prefix or suffix.
	 */
	private static DtoRelatorioUltimosEnvios envio(String ug, String mes) {
		DtoRelatorioUltimosEnvios envio = new DtoRelatorioUltimosEnvios();
		envio.setNomeUnidadeGestora(ug);
		envio.setUltimoPlanoEnviado("plano " + mes);
		envio.setUltimoConcursoEnviado("concurso " + mes);
		envio.setUltimaAdmissaoEnviada("admissão " + mes);
		envio.setUltimaFolhaEnviada("folha " + mes);
		envio.setUltimaVacanciaEnviada("vacância " + mes);
		envio.setUltimaRespostaIntimacaoEnviada("intimação " + mes);
		return envio;
	}
}
