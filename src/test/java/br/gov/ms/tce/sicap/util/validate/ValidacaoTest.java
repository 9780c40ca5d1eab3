/*
 * Checks two Bean Validation constraints. Persisting an Importacao with tipo 0 through
 * ImportacaoDao must fail with a ConstraintViolationException naming the tipo property.
 * @ValidExtensaoDocumento, run by a plain validator outside Spring, must accept "application/pdf"
 * and reject "image/png". The persist check runs in a transaction that is rolled back after the
 * test.
 */
package br.gov.ms.tce.sicap.util.validate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.dao.ImportacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import java.util.Date;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class ValidacaoTest {

	@Autowired
	private ImportacaoDao importacaoDao;

	@Test
	void persistirImportacaoRecusaTipoZero() {
		// tipo 3 is accepted and gets a cod on persist, so tipo is the only thing that differs in
		// the rejected call.
		Importacao aceita = importacao(3);
		importacaoDao.persist(aceita);
		assertNotNull(aceita.getCod());
		ConstraintViolationException recusa = assertThrows(ConstraintViolationException.class, () -> importacaoDao.persist(importacao(0)));

		// Only the first violation is read; its path and message identify the rule on tipo.
		assertEquals("tipo", recusa.getConstraintViolations().iterator().next().getPropertyPath().toString());
		assertEquals("Tipo de importação inválido", recusa.getConstraintViolations().iterator().next().getMessage());
	}

	@Test
	void extensaoDocumentoAceitaSoOsTiposDoValidador() {
		// Built from the default provider, so no Spring context is needed.
		Validator validador = Validation.buildDefaultValidatorFactory().getValidator();
		assertEquals(0, validador.validate(new Arquivo("application/pdf")).size());

		// The constraint takes MIME type strings; one bad value gives exactly one violation.
		Set<ConstraintViolation<Arquivo>> recusas = validador.validate(new Arquivo("image/png"));
		assertEquals(1, recusas.size());
		assertEquals("Extensão de documento inválida", recusas.iterator().next().getMessage());
	}

	/** A caller's field carrying the constraint, as the web layer's upload form does. */
	private static class Arquivo {
		@ValidExtensaoDocumento
		private final String extensao;

		Arquivo(String extensao) {
			this.extensao = extensao;
		}
	}

	/**
	 * All other fields are filled the same way on every call, so tipo alone decides the outcome.
	 */
	private static Importacao importacao(Integer tipo) {
		Importacao importacao = new Importacao();
		importacao.setCodUg(987124);
		importacao.setCodUA(1);
		importacao.setNomeUg("UG de validação");
		importacao.setTipo(tipo);
		importacao.setSituacao(1);
		importacao.setTipoEnvio(1);
		importacao.setUsuarioNome("Maria");
		importacao.setCodUsuarioInclusao(1);
		importacao.setArquivoErro("");
		importacao.setDthInclusao(new Date());
		return importacao;
	}
}
