/*
 * Renders the relatorio_principal report through GenerateRelatorioBasedOfArrayList from one
 * DtoRelatorioAdmissaoCargo and checks the PDF text. grupoPai builds the DTO's five nested levels:
 * parent group, group, cargo with CBO, specification and admissions. The test looks for the header
 * parameters, the text of each level and the vacancy figures. The servlet context is rooted at
 * src/main/webapp with a file-system loader, so any path resolved through it is taken relative to
 * the working directory.
 */
package br.gov.ms.tce.sicap.ireport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoCargo;
import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoCargoAdmissao;
import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoCargoEspecificacao;
import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoCargoGrupo;
import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoCargoGrupoPai;
import br.gov.ms.tce.sicap.dtoRel.planoCargo.DtoRelatorioAdmissaoListaEspecificacao;

import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

class GenerateRelatorioBasedOfArrayListTest {

	@Test
	void planoDeCargoMostraCadaNivelEOsParametros() throws Exception {
		DtoRelatorioAdmissaoCargo dto = new DtoRelatorioAdmissaoCargo();
		dto.setUnidadeGestora("Prefeitura de Ladário");
		dto.setCodImportacao(4321);
		dto.setNumeroRemessa(8765);
		dto.setData("03/08/2026");
		// The report is expected to print this list in List.toString form, brackets and comma
		// included, as in "[Lei 123/2020, Lei 456/2021]".
		dto.setListaLeis(List.of("Lei 123/2020", "Lei 456/2021"));
		dto.setObjetoComGrupos(List.of(grupoPai("Saúde", "Médico"), grupoPai("Educação", "Professor")));
		MockHttpServletRequest request = new MockHttpServletRequest(new MockServletContext("src/main/webapp", new FileSystemResourceLoader()));

		// The returned bytes must be a complete PDF, because PDDocument.load parses them below.
		byte[] pdf = new GenerateRelatorioBasedOfArrayList().gerarRelatorio(dto, request, "relatorio_principal");

		try (PDDocument documento = PDDocument.load(pdf)) {
			String texto = new PDFTextStripper().getText(documento);
			// Plain contains checks on the extracted text, so only the presence of each fragment
			// is tested, not its order or page. "Médico 40h 40 10 8 2" is the specification row:
			// description, workload, then total, available and occupied vacancies as set in
			// grupoPai. "Admissão 2" counts the two admissions in its list. "Gerado em " is
			// checked without a value because the timestamp that follows it changes on every run.
			for (String esperado : new String[] { "Unidade gestora: Prefeitura de Ladário", "Importação: 4321", "Remessa: 8765", "Envio: 03/08/2026",
					"Leis: [Lei 123/2020, Lei 456/2021]", "Gerado em ", "Grupo: Saúde", "Cargo: Médico    CBO: 225-Médico",
					"Médico 40h", "Médico 40h 40 10 8 2", "Admissão 2", "Grupo: Educação", "Professor 40h" }) {
				assertTrue(texto.contains(esperado), esperado + " in " + texto);
			}
		}
	}

	private static DtoRelatorioAdmissaoCargoGrupoPai grupoPai(String grupo, String cargo) {
		DtoRelatorioAdmissaoCargoEspecificacao especificacao = new DtoRelatorioAdmissaoCargoEspecificacao();
		especificacao.setOrdem("1");
		especificacao.setDescricao(cargo + " 40h");
		especificacao.setCargaHoraria("40");
		especificacao.setVagasTotal("10");
		especificacao.setVagasDisponiveis("8");
		// Occupied equals total minus available here (10 - 8 = 2), but each value is set
		// separately as text.
		especificacao.setVagasOcupadadas("2");
		// Two empty admissions; only their count matters, and it gives the 2 the report prints.
		especificacao.setListaAdmissao(List.of(new DtoRelatorioAdmissaoCargoAdmissao(), new DtoRelatorioAdmissaoCargoAdmissao()));
		DtoRelatorioAdmissaoListaEspecificacao listaEspecificacao = new DtoRelatorioAdmissaoListaEspecificacao();
		listaEspecificacao.setCbo("225-" + cargo);
		listaEspecificacao.setDescricaoCargo(cargo);
		listaEspecificacao.setListaEspecificacao(List.of(especificacao));
		DtoRelatorioAdmissaoCargoGrupo grupoCargo = new DtoRelatorioAdmissaoCargoGrupo();
		grupoCargo.setDescricao(grupo);
		grupoCargo.setListaCargo(List.of(listaEspecificacao));
		DtoRelatorioAdmissaoCargoGrupoPai pai = new DtoRelatorioAdmissaoCargoGrupoPai();
		pai.setListaGrupo(List.of(grupoCargo));
		return pai;
	}
}
