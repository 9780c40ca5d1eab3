/*
 * Exercises four DAOs inside a Spring test context built from PersistenceConfig. Each test runs in
 * a transaction that Spring rolls back afterwards, so rows persisted by the helpers never outlive
 * the test. Each test seeds rows through the DAO's own persist and then checks filtering, ordering
 * and the null returned on a miss. The helpers pessoa, vwPessoa and detalhe build one entity,
 * persist it and, where needed, return it so assertions can compare identity or codes.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.views.VwDetalheResponsavel;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;
import br.gov.ms.tce.sicap.persistence.model.views.VwResponsaveisCjur;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class PessoaDaoTest {

	@Autowired
	private PessoaDao pessoaDao;
	@Autowired
	private VwPessoaDao vwPessoaDao;
	@Autowired
	private VwDetalheResponsavelDao detalheDao;
	@Autowired
	private VwResponsavelCjurDao cjurDao;

	@Test
	void buscarPessoaPorCpfENome() {
		// The first and third rows share a CPF and the first two share a name prefix, so each
		// query below selects a different pair, or a single row when both filters apply.
		Pessoa silva = pessoa("Ana Zeta Silva", "91900000001");
		Pessoa souza = pessoa("Ana Zeta Souza", "91900000002");
		Pessoa bruno = pessoa("Bruno Zeta", "91900000001");

		// A null name leaves only the CPF filter, and List equality requires the rows in the order
		// silva, bruno.
		assertEquals(List.of(silva, bruno), pessoaDao.buscarPessoaPorCPF("91900000001", null));
		// The trailing % acts as a wildcard, so the prefix matches both Ana rows but not Bruno.
		assertEquals(List.of(silva, souza), pessoaDao.buscarPessoaPorCPF(null, "Ana Zeta%"));
		assertEquals(List.of(silva), pessoaDao.buscarPessoaPorCPF("91900000001", "Ana Zeta%"));
		// An empty CPF behaves like null, leaving only the exact name to filter.
		assertEquals(List.of(bruno), pessoaDao.buscarPessoaPorCPF("", "Bruno Zeta"));
		// With both filters empty, rows outside this test may also match, so only containment is
		// checked.
		assertTrue(pessoaDao.buscarPessoaPorCPF("", "").containsAll(List.of(silva, souza, bruno)));
	}

	@Test
	void vwPessoaPeloNomeEPeloCodigo() {
		VwPessoa antiga = vwPessoa("Pessoa Zeta");
		VwPessoa recente = vwPessoa("Pessoa Zeta");
		vwPessoa("Outra Zeta");

		// Two rows share the name and the later one is returned; assertSame shows it is the very
		// instance persisted above.
		assertSame(recente, vwPessoaDao.buscarPessoaPeloNome("Pessoa Zeta"));
		// A name with no row yields null rather than an exception.
		assertNull(vwPessoaDao.buscarPessoaPeloNome("Ninguém Zeta"));
		assertSame(antiga, vwPessoaDao.buscarPessoaPeloCodigo(antiga.getCod()));
		assertNull(vwPessoaDao.buscarPessoaPeloCodigo(-1));
	}

	@Test
	void detalheDoResponsavelPorTipoDeTelefone() {
		// Arguments are cod, cod_pessoa, nome and telefone_tipo; three rows share one name, two of
		// type 31 and one of type 33.
		detalhe(919001, 5, "Resp Zeta", 31);
		detalhe(919002, 7, "Resp Zeta", 33);
		detalhe(919003, 6, "Resp Zeta", 31);
		detalhe(919004, 9, "Outro Zeta", 31);

		// Only row 919002 carries cod_pessoa 7, so this pins which of the three matching rows the
		// query picks.
		assertEquals(7, detalheDao.buscarDadosResponsavel("Resp Zeta").getCod_pessoa());
		// The type-31 rows for this name are 919001 and 919003, and the later one is expected.
		assertEquals(919003, detalheDao.buscarTelefoneResponsavel("Resp Zeta").getCod());
		// Only 919002 has type 33, so the mobile lookup is driven by that type.
		assertEquals(919002, detalheDao.buscarCelularResponsavel("Resp Zeta").getCod());
		// The other name has only a type-31 row, so the mobile lookup returns null.
		assertNull(detalheDao.buscarCelularResponsavel("Outro Zeta"));
		assertNull(detalheDao.buscarTelefoneResponsavel("Ninguém Zeta"));
	}

	@Test
	void responsaveisDeUmaOuVariasUgs() {
		// Each pair is cod then codUg: two rows under 919100, one under 919200 and one under
		// 919300, which no query below asks for.
		int[][] linhas = { { 919101, 919100 }, { 919102, 919100 }, { 919103, 919200 }, { 919104, 919300 } };
		for (int[] linha : linhas) {
			VwResponsaveisCjur responsavel = new VwResponsaveisCjur();
			responsavel.setCod(linha[0]);
			responsavel.setCodUg(linha[1]);
			cjurDao.persist(responsavel);
		}
		assertEquals(Set.of(919101, 919102), cods(cjurDao.buscarResponsaveisPeloCodDaUg(919100)));
		// 919200 appears twice in the input, yet only three rows come back, so repeated codes do
		// not repeat results.
		List<VwResponsaveisCjur> varias = cjurDao.buscarResponsaveisPeloCodDaUg(List.of(919100, 919200, 919200));
		assertEquals(3, varias.size());
		assertEquals(Set.of(919101, 919102, 919103), cods(varias));
		// An empty code list yields an empty result.
		assertTrue(cjurDao.buscarResponsaveisPeloCodDaUg(List.<Integer>of()).isEmpty());
	}

	/**
	 * Collects into a set so the comparisons ignore result order.
	 */
	private Set<Integer> cods(List<VwResponsaveisCjur> responsaveis) {
		return responsaveis.stream().map(VwResponsaveisCjur::getCod).collect(Collectors.toSet());
	}

	private Pessoa pessoa(String nome, String cpf) {
		Pessoa pessoa = new Pessoa();
		pessoa.setNome(nome);
		pessoa.setCpf(cpf);
		pessoaDao.persist(pessoa);
		return pessoa;
	}

	private VwPessoa vwPessoa(String nome) {
		VwPessoa pessoa = new VwPessoa();
		pessoa.setNome(nome);
		vwPessoaDao.persist(pessoa);
		return pessoa;
	}

	private void detalhe(int cod, int codPessoa, String nome, int tipoTelefone) {
		VwDetalheResponsavel detalhe = new VwDetalheResponsavel();
		detalhe.setCod(cod);
		detalhe.setCod_pessoa(codPessoa);
		detalhe.setNome(nome);
		detalhe.setTelefone_tipo(tipoTelefone);
		detalheDao.persist(detalhe);
	}
}
