/*
 * Integration tests for CargoDao, CargoAtributoDao and VwCargoEspecificacaoDao, sharing one
 * rolled-back transaction. Each cargo gets its own Remessa, linked through a native update of
 * remessa_COD; attributes are linked to their cargo through cargo_COD in the same way. em.clear
 * after setup makes the lookups load those natively written keys from the database. The view rows
 * are persisted directly as entities with explicit keys derived from UG.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import static org.junit.jupiter.api.Assertions.*;

import br.gov.ms.tce.sicap.persistence.config.PersistenceConfig;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.views.VwCargoEspecificacao;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(PersistenceConfig.class)
@Transactional
class CargoDaoTest {

	private static final int UG = 70701;

	@PersistenceContext
	private EntityManager em;
	@Autowired
	private CargoDao cargoDao;
	@Autowired
	private CargoAtributoDao atributoDao;
	@Autowired
	private VwCargoEspecificacaoDao especificacaoDao;

	@Test
	void planoDeCargos() throws Exception {
		// professor and semAtributo share CBO "1234" and UG, but only professor gets attributes;
		// motorista has a different CBO.
		Cargo professor = cargo("Professor", "1234", 3);
		Cargo motorista = cargo("Motorista", "5678", 1);
		Cargo semAtributo = cargo("Vigia", "1234", 3);
		CargoAtributo a1 = atributo(professor, 1, 1);
		CargoAtributo a2 = atributo(professor, 1, 2);
		atributo(professor, 0, 3);
		atributo(motorista, 1, 1);
		// Without this clear, cargos loaded later would be the cached instances that lack the
		// natively set foreign keys.
		em.clear();

		// Although Vigia shares the same CBO and UG, professor is expected; a different UG yields
		// null.
		Cargo achado = cargoDao.buscarCargoPorCodCbo("1234", UG);
		assertEquals(professor.getCod(), achado.getCod());
		assertNull(cargoDao.buscarCargoPorCodCbo("1234", UG + 1));
		assertEquals(List.of(professor.getCod(), motorista.getCod()),
				cargoDao.buscarCargoPorUg(UG).stream().map(Cargo::getCod).sorted().collect(Collectors.toList()));

		// The example object acts as a filter; the expected Vigia-then-professor order is compared
		// as returned, since cods does not sort. Adding the fragment "rofes" narrows the result to
		// professor.
		Cargo exemplo = new Cargo();
		exemplo.setCodUg(UG);
		exemplo.setCodTipo(0);
		exemplo.setCodCbo("");
		assertEquals(List.of(semAtributo.getCod(), professor.getCod()), cods(cargoDao.buscarCargos(exemplo)));
		exemplo.setDescricao("rofes");
		assertEquals(List.of(professor.getCod()), cods(cargoDao.buscarCargos(exemplo)));

		// The expected a2 then a1 order is by descending ordem (2, 1), and the status-0 attribute
		// with ordem 3 is absent. A cargo without attributes yields a one-element list holding an
		// attribute whose key is null, not an empty list.
		assertEquals(List.of(a2.getCod(), a1.getCod()), atributoDao.buscarEspecificacaoPorCodCargo(professor).stream()
				.map(CargoAtributo::getCod).collect(Collectors.toList()));
		List<CargoAtributo> vazia = atributoDao.buscarEspecificacaoPorCodCargo(semAtributo);
		assertEquals(1, vazia.size());
		assertNull(vazia.get(0).getCod());

		// The keys follow UG * 10 + n, so 707011 to 707014. Row 3 differs only in UG and row 4
		// only in CBO, so rows 1 and 2 match; excluding professor's cargo then leaves only row 2.
		especificacao(UG * 10 + 1, "1234", UG, professor.getCod());
		especificacao(UG * 10 + 2, "1234", UG, semAtributo.getCod());
		especificacao(UG * 10 + 3, "1234", UG + 1, professor.getCod());
		especificacao(UG * 10 + 4, "5678", UG, motorista.getCod());
		assertEquals(List.of(UG * 10 + 1, UG * 10 + 2), codsView(especificacaoDao.buscarCargoEspecificacaoPorCodCbo("1234", UG)));
		assertEquals(List.of(UG * 10 + 2),
				codsView(especificacaoDao.buscarCargoEspecificacaoPorCodCboDiferenteCodCargoAtual("1234", UG, professor.getCod())));
	}

	private List<Integer> cods(List<Cargo> cargos) {
		return cargos.stream().map(Cargo::getCod).collect(Collectors.toList());
	}

	private List<Integer> codsView(List<VwCargoEspecificacao> linhas) {
		return linhas.stream().map(VwCargoEspecificacao::getCod).sorted().collect(Collectors.toList());
	}

	private Cargo cargo(String descricao, String cbo, int situacaoRemessa) {
		// Every date column of the remessa gets the same instant, since these values are not under
		// test.
		Remessa r = new Remessa();
		Date d = new Date();
		r.setDthInicio(d);
		r.setDthFim(d);
		r.setDthInicioResp(d);
		r.setDthFimResp(d);
		r.setDataRemessa(d);
		r.setSituacao(situacaoRemessa);
		em.persist(r);
		Cargo c = new Cargo();
		c.setDescricao(descricao);
		c.setCodCbo(cbo);
		c.setCodUg(UG);
		c.setCodTipo(2);
		c.setCodStatus(1);
		em.persist(c);
		fk("cargo", "remessa_COD", r.getCod(), c.getCod());
		return c;
	}

	private CargoAtributo atributo(Cargo cargo, int status, int ordem) {
		CargoAtributo a = new CargoAtributo();
		a.setDescricao("Especialidade " + ordem);
		a.setFuncao("Funcao");
		a.setTotalVagas(2);
		a.setNumeroVagasLei(2);
		a.setCodStatus(status);
		a.setCargaHoraria(40);
		a.setOrdem(ordem);
		a.setEscolaridade(3);
		em.persist(a);
		fk("cargo_atributo", "cargo_COD", cargo.getCod(), a.getCod());
		return a;
	}

	private void especificacao(int cod, String cbo, int ug, Integer codCargo) {
		VwCargoEspecificacao v = new VwCargoEspecificacao();
		v.setCod(cod);
		v.setCodCbo(cbo);
		v.setCodUg(ug);
		v.setCodCargo(codCargo);
		em.persist(v);
	}

	/**
	 * The table and column names are concatenated into the SQL, so callers pass literal names
	 * only; the values are bound as parameters.
	 */
	private void fk(String tabela, String coluna, Integer valor, Integer cod) {
		em.createNativeQuery("update sicap2." + tabela + " set " + coluna + " = ?1 where cod = ?2")
				.setParameter(1, valor).setParameter(2, cod).executeUpdate();
	}
}
