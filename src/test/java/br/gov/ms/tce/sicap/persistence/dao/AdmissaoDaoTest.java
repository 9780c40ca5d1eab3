/*
 * Integration tests for AdmissaoDao inside a rolled-back transaction. The fixture builds one
 * Pessoa, several Remessa/Importacao pairs, a Cargo with one CargoAtributo, four Admissao rows and
 * a Vacancia. Foreign keys such as pessoa_COD, cargo_atributo_COD, cargo_COD and admissao_COD are
 * written with native updates rather than through entity references. The fixture ends with a flush
 * and clear, so the DAO queries read rows from the database instead of stale managed copies. The
 * fixed UG and CPF values, plus filtering on the keys in meus, keep rows from other sources out of
 * the assertions.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
class AdmissaoDaoTest {

	private static final int UG = 940001;
	private static final String CPF = "94000000001";

	@Autowired
	private AdmissaoDao dao;

	@PersistenceContext
	private EntityManager em;

	private final List<Integer> meus = new ArrayList<>();
	private Remessa rA, rB;
	private Admissao a1, a2, a3, a4;
	private Cargo cargo;
	private CargoAtributo ca;
	private Vacancia vac;

	/**
	 * Sets every declared Integer field to 2, String field to "x" and Date field to now, skipping
	 * "cod", then persists the object. Fields of other types and fields inherited from
	 * superclasses keep their defaults.
	 */
	private <T> T novo(T o) throws IllegalAccessException {
		for (Field f : o.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object v = f.getType() == Integer.class ? (Object) 2 : f.getType() == String.class ? "x" : f.getType() == Date.class ? new Date() : null;
			if (v != null && !f.getName().equals("cod")) f.set(o, v);
		}
		em.persist(o);
		return o;
	}

	/**
	 * The tipo, situacao and reserva values are set on entities that are already managed, so they
	 * reach the database at the next flush.
	 */
	private Remessa rem(int tipoImp, int situacao, Integer reserva) throws IllegalAccessException {
		Importacao i = novo(new Importacao());
		i.setTipo(tipoImp);
		Remessa r = novo(new Remessa());
		r.setImportacao(i); r.setSituacao(situacao); r.setCodProtocoloReserva(reserva);
		return r;
	}

	/**
	 * The flush has to come before the native update, so that the admissao row exists when the
	 * update runs; ca must already exist, which dados ensures by creating it first. pessoa may be
	 * null, as it is for a3.
	 */
	private Admissao adm(Remessa r, int codStatus, int situacao, Object pessoa) throws IllegalAccessException {
		Admissao a = novo(new Admissao());
		a.setRemessa(r); a.setCodStatus(codStatus); a.setSituacao(situacao); a.setCodUg(UG);
		em.flush();
		sql("update sicap2.admissao set pessoa_COD = ?, cargo_atributo_COD = ? where cod = ?", pessoa, ca.getCod(), a.getCod());
		meus.add(a.getCod());
		return a;
	}

	private void sql(String sql, Object... valores) {
		javax.persistence.Query q = em.createNativeQuery(sql);
		// JPA positional parameters are 1-based, hence i + 1.
		for (int i = 0; i < valores.length; i++) q.setParameter(i + 1, valores[i]);
		q.executeUpdate();
	}

	private List<Integer> cods(List<Admissao> lista) {
		// Sorting makes the comparison independent of the order in which the DAO returns rows.
		return lista.stream().map(Admissao::getCod).filter(meus::contains).sorted().collect(Collectors.toList());
	}

	@BeforeEach
	void dados() throws IllegalAccessException {
		Pessoa p = new Pessoa();
		p.setCpf(CPF);
		p.setNome("Ana Lima 940001");
		em.persist(p);
		// a1 belongs to rA, a2 and a3 to rB, and a4 to its own remessa; a3 has no pessoa and is
		// the admission that vac points to.
		rA = rem(1, 3, null);
		rB = rem(3, 6, 5);
		cargo = novo(new Cargo());
		cargo.setCodCbo("9400"); cargo.setCodUg(UG);
		ca = novo(new CargoAtributo());
		sql("update sicap2.cargo_atributo set cargo_COD = ? where cod = ?", cargo.getCod(), ca.getCod());
		a1 = adm(rA, 1, 1, p.getCod());
		a2 = adm(rB, 4, 1, p.getCod());
		a3 = adm(rB, 1, 7, null);
		a4 = adm(rem(3, 2, null), 1, 1, p.getCod());
		vac = novo(new Vacancia());
		sql("update sicap2.vacancia set admissao_COD = ? where cod = ?", a3.getCod(), vac.getCod());
		// Clearing drops the managed instances, which do not reflect the foreign keys written
		// natively, so later reads load fresh rows.
		em.flush();
		em.clear();
	}

	@Test
	void buscasPorTipoCpfERemessa() {
		assertEquals(List.of(a1.getCod()), cods(dao.buscarAdmissaoPorTipo(UG, 2, 1)));
		assertEquals(List.of(a2.getCod()), cods(dao.buscarAdmissaoPorTipo(UG, 2, 2)));
		assertTrue(dao.buscarAdmissaoPorTipo(UG, 3, 2).isEmpty());
		// a3 has no pessoa, so it cannot match by CPF; a4 has the same pessoa but is not expected
		// in these CPF results.
		assertEquals(List.of(a1.getCod(), a2.getCod()), cods(dao.buscarAdmissaoPorCPF(CPF, "")));
		assertEquals(List.of(a1.getCod(), a2.getCod()), cods(dao.buscarAdmissaoPorCpfGeral(CPF, null)));
		// An empty CPF with a LIKE-style name pattern still finds the person, while a real CPF
		// with a non-matching name finds nothing, so both criteria must hold.
		assertEquals(List.of(a1.getCod(), a2.getCod()), cods(dao.buscarAdmissaoPorCpfGeral("", "Ana Lima 94%")));
		assertTrue(dao.buscarAdmissaoPorCpfGeral(CPF, "Outra").isEmpty());
		assertEquals(List.of(a1.getCod(), a4.getCod()), cods(dao.buscarAdmissaoSemRemessa()));
		assertEquals(List.of(a1.getCod()), cods(dao.buscarAdmissaoId(a1.getCod())));
		assertEquals(a2.getCod(), dao.getByCod(a2.getCod()).getCod());
		// An unknown key is expected to yield null rather than an exception.
		assertNull(dao.getByCod(-1));
		assertEquals(a1.getCod(), dao.getByRemessa(rA).getCod());
		assertNull(dao.getByRemessa(new Remessa(-1)));
	}

	@Test
	void buscasPorCargo() throws IllegalAccessException {
		// Every admission was linked to ca, so all four are returned; an attribute with no
		// admissions yields null rather than an empty list.
		assertEquals(meus, cods(dao.getAllByCodCargoAtributo(ca)));
		assertNull(dao.getAllByCodCargoAtributo(novo(new CargoAtributo())));
		// Only the cargo's remessa changes between the two calls, and it changes the expected set
		// from three admissions to two.
		cargo.setRemessa(rA);
		assertEquals(List.of(a1.getCod(), a2.getCod(), a4.getCod()), cods(dao.getAllAdmissoesBasedOfCboAndOrdem(cargo, 2)));
		cargo.setRemessa(rB);
		assertEquals(List.of(a2.getCod(), a4.getCod()), cods(dao.getAllAdmissoesBasedOfCboAndOrdem(cargo, 2)));
		assertNull(dao.getAllAdmissoesBasedOfCboAndOrdem(cargo, 3));
		assertNull(dao.getAllAdmissoesBasedOfCboAndOrdem(null, 2));
	}

	@Test
	void alterarAdmissaoParaNaoVacancia() {
		dao.alterarAdmissaoParaNaoVacancia(List.of(vac.getCod()));
		// The flush and clear force the next getByCod to read what the update wrote, not the
		// cached entity.
		em.flush();
		em.clear();
		Admissao a = dao.getByCod(a3.getCod());
		// Only a3, which is linked to vac, is changed; a2 keeps a null teveVacanciaDescartada
		// flag.
		assertEquals(List.of(1, 1, 1), List.of(a.getSituacao(), a.getCodStatus(), a.getSituacaoAdmissao()));
		assertTrue(a.getTeveVacanciaDescartada());
		assertNull(dao.getByCod(a2.getCod()).getTeveVacanciaDescartada());
	}
}
