/*
 * Integration test of GenericReportJasperSQLService against the database set up by
 * PersistenceConfig. gravar commits two vacancies, each with its own admissão, pessoa and tipo,
 * under one UG code. texto renders relatorio_vacancia.jrxml with a JSON filter string and returns
 * the PDF text. apagarGravados deletes the committed rows in reverse order after each test.
 * Comparing the session count before and after checks that rendering leaves no extra database
 * sessions open.
 */
package br.gov.ms.tce.sicap.ireport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.dao.AdmissaoDao;
import br.gov.ms.tce.sicap.persistence.dao.PessoaDao;
import br.gov.ms.tce.sicap.persistence.dao.TipoVacanciaDao;
import br.gov.ms.tce.sicap.persistence.dao.VacanciaDao;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.TipoVacancia;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/** The report reads over its own connection, so the rows are committed here and deleted afterwards. */
@SpringJUnitConfig(PersistenceConfig.class)
class GenericReportJasperSQLServiceTest {

	/**
	 * UG code shared by every row the test writes and passed to the report, so the report covers
	 * exactly these rows.
	 */
	private static final int COD_UG = 987123;

	@Autowired
	private PessoaDao pessoaDao;
	@Autowired
	private AdmissaoDao admissaoDao;
	@Autowired
	private TipoVacanciaDao tipoVacanciaDao;
	@Autowired
	private VacanciaDao vacanciaDao;
	@Autowired
	private PlatformTransactionManager transactionManager;
	@PersistenceContext
	private EntityManager em;

	/**
	 * Entity class and key of each row gravar commits, in insertion order, for apagarGravados to
	 * delete.
	 */
	private final List<Object[]> gravados = new ArrayList<>();

	@Test
	void relatorioDeVacanciasAplicaSoOsFiltrosDados() throws Exception {
		// Taken before any report runs and compared at the end, to check that every gerarPDF call,
		// including the one that throws, closes its connection.
		long sessoes = sessoes();
		gravar("Ana Rodrigues", "11122233344", "Exoneração");
		Integer[] bruno = gravar("Bruno Teixeira", "55566677788", "Aposentadoria");

		// Only nome is given; codAdmissao and cpf are empty and tipoVacancia is "0". The
		// assertions require that those values leave the result unfiltered except by name.
		String soAna = texto(filtros("", "", "Rodrigues", "0"));
		assertTrue(soAna.contains("Ana Rodrigues 11122233344"), soAna);
		assertTrue(soAna.contains("Exoneração"), soAna);
		// The UG code passed to gerarPDF is printed in the report header.
		assertTrue(soAna.contains("Unidade gestora: " + COD_UG), soAna);
		assertFalse(soAna.contains("Bruno"), soAna);

		// Filters by the admissão key, CPF and tipo key returned by gravar, with the name left
		// empty.
		String soBruno = texto(filtros(bruno[0].toString(), "55566677788", "", bruno[1].toString()));
		// The row begins with the admissão code, so this checks the exact key returned by gravar.
		assertTrue(soBruno.contains(bruno[0] + " Bruno Teixeira 55566677788"), soBruno);
		assertTrue(soBruno.contains("Aposentadoria"), soBruno);
		assertFalse(soBruno.contains("Ana"), soBruno);
		// A non-numeric codAdmissao makes gerarPDF throw NumberFormatException instead of ignoring
		// the filter.
		assertThrows(NumberFormatException.class, () -> texto(filtros("x", "", "", "0")));
		assertEquals(sessoes, sessoes());
	}

	private long sessoes() {
		// Counts the rows of INFORMATION_SCHEMA.SESSIONS inside a transaction of its own.
		return new TransactionTemplate(transactionManager)
				.execute(status -> ((Number) em.createNativeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS").getSingleResult()).longValue());
	}

	private String texto(String filtros) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest(new MockServletContext("src/main/webapp", new FileSystemResourceLoader()));
		// Passes the UG code, the template name and the connection settings. The result is Base64
		// text, which is decoded before PDDocument parses it.
		String base64 = new GenericReportJasperSQLService().gerarPDF(filtros, request, COD_UG, "relatorio_vacancia.jrxml", "sa", "", "localhost", "sicap");
		try (PDDocument documento = PDDocument.load(Base64.getDecoder().decode(base64))) {
			return new PDFTextStripper().getText(documento);
		}
	}

	private static String filtros(String codAdmissao, String cpf, String nome, String tipoVacancia) {
		// Formats the JSON without escaping, so a value must contain no quote or backslash.
		return String.format("{\"codAdmissao\":\"%s\",\"cpf\":\"%s\",\"nome\":\"%s\",\"tipoVacancia\":\"%s\"}", codAdmissao, cpf, nome, tipoVacancia);
	}

	/** Commits a vacância of a new admissão of a new pessoa, of a new tipo; returns {admissão, tipo}. */
	private Integer[] gravar(String nome, String cpf, String tipo) {
		// One TransactionTemplate run: the entities, the native updates and the key collection
		// commit together, or none of them commit if an exception is thrown.
		return new TransactionTemplate(transactionManager).execute(status -> {
			TipoVacancia tipoVacancia = new TipoVacancia();
			tipoVacancia.setDescricao(tipo);
			tipoVacanciaDao.persist(tipoVacancia);
			Pessoa pessoa = new Pessoa();
			pessoa.setNome(nome);
			pessoa.setCpf(cpf);
			pessoaDao.persist(pessoa);
			Admissao admissao = new Admissao();
			admissao.setCodUg(COD_UG);
			admissao.setTipoAdmissao(1);
			admissao.setTipoProvimento(1);
			admissao.setSituacaoAdmissao(1);
			admissao.setSituacao(1);
			admissao.setMatricula("77");
			admissao.setDvMatricula("1");
			Date hoje = new Date();
			admissao.setDataNomeacao(hoje);
			admissao.setDataInicio(hoje);
			admissao.setDataPosse(hoje);
			admissao.setDataFim(hoje);
			// The admissão gets fixed codes, a fixed matrícula and the same date in all four date
			// fields, so the two cases differ only through pessoa and tipo.
			admissaoDao.persist(admissao);
			Vacancia vacancia = new Vacancia();
			vacancia.setCodUg(COD_UG);
			vacancia.setDataVacancia(hoje);
			// After this persist every entity has its IDENTITY key, which the native updates below
			// need.
			vacanciaDao.persist(vacancia);
			// These associations are mapped read-only (the rows come from elsewhere), so their columns are set here.
			em.createNativeQuery("UPDATE sicap2.admissao SET pessoa_COD = ?1 WHERE cod = ?2").setParameter(1, pessoa.getCod())
					.setParameter(2, admissao.getCod()).executeUpdate();
			// Links the vacancia to both its admissão and its tipo in one statement, using keys
			// read after persist.
			em.createNativeQuery("UPDATE sicap2.vacancia SET admissao_COD = ?1, tipo_vacancia_COD = ?2 WHERE cod = ?3")
					.setParameter(1, admissao.getCod()).setParameter(2, tipoVacancia.getCod()).setParameter(3, vacancia.getCod()).executeUpdate();
			// Keys are recorded in insertion order: tipo, pessoa, admissão, vacância.
			// apagarGravados reverses that order so each row is deleted before the rows it points
			// to.
			for (Object entidade : new Object[] { tipoVacancia, pessoa, admissao, vacancia }) {
				gravados.add(new Object[] { entidade.getClass(), em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entidade) });
			}
			// Returns {admissão key, tipo key}, the values the second filter uses.
			return new Integer[] { admissao.getCod(), tipoVacancia.getCod() };
		});
	}

	@AfterEach
	void apagarGravados() {
		// Reversing puts the last vacância first and the first tipo last. The list is reversed in
		// place and never cleared; JUnit's default per-method lifecycle gives each test a fresh,
		// empty list.
		Collections.reverse(gravados);
		// find reloads each row by class and key inside this transaction, because the instances
		// gravar created belong to a persistence context that has already closed.
		new TransactionTemplate(transactionManager).executeWithoutResult(status -> gravados.forEach(g -> em.remove(em.find((Class<?>) g[0], g[1]))));
	}
}
