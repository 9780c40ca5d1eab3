/*
 * Queries Admissao rows by UG, type, CPF, name, remessa, cargo attribute and vacancy link, and
 * marks admissions as having no vacancy. Each method rebuilds the inherited criteria with
 * createCriteria and usually fetch-joins remessa and importacao so they can be filtered on.
 * Single-row lookups return the first match or null. Some list lookups return null instead of an
 * empty list.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.AdmissaoDao;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Pessoa;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class AdmissaoDaoImpl extends AbstractJpaDAOImpl<Admissao> implements AdmissaoDao {

	@Override
	public List<Admissao> buscarAdmissaoPorTipo(Integer codUg, Integer tipoAdmissao, Integer tipoRelatorio) {
		createCriteria();
		// Report type 1 wants active admissions (status 1) from remessas in situação 3 and imports
		// of tipo 1. Any other value widens this to status 1 or 4 and remessa situações 3, 6, 7 or
		// 8, excludes admission situação 7, and requires import tipo 3.
		if(tipoRelatorio==1){
			// The fetch result is cast to Join so it can both load the association eagerly and be
			// filtered in the where clause.
			Join<Admissao, Remessa> r = (Join<Admissao, Remessa>)root.fetch("remessa");
			Join<Remessa, Importacao> imp = (Join) r.fetch("importacao");
			query.select(root).where(cb.equal(root.get("codStatus"), 1), cb.equal(root.get("codUg"), codUg), cb.equal(root.get("tipoAdmissao"), tipoAdmissao), cb.equal(r.get("situacao"), 3), cb.equal(imp.get("tipo"), 1));
			return getResultList();
		}else{
			Join<Admissao, Remessa> r = (Join<Admissao, Remessa>)root.fetch("remessa");
			Join<Remessa, Importacao> imp = (Join) r.fetch("importacao");
			query.select(root).where(cb.equal(root.get("codUg"), codUg), cb.and(root.get("codStatus").in(1, 4)),  cb.equal(root.get("tipoAdmissao"), tipoAdmissao), cb.and(r.get("situacao").in(3, 6, 7, 8), cb.notEqual(root.get("situacao"),7)), cb.equal(imp.get("tipo"), 3));
			return getResultList();
		}	
	}

	@Override
	public List<Admissao> buscarAdmissaoPorCPF(String cpf, String nome) {
		createCriteria();
		// Only the cpf is matched, together with status 1 or 4 and remessa situação 3, 6, 7 or 8.
		Join<Admissao, Remessa> r = (Join<Admissao, Remessa>)root.fetch("remessa");
		Join<Admissao, Pessoa> join = root.join("pessoa");
		query.select(root).where(cb.and(root.get("codStatus").in(1, 4)), cb.equal(join.get("cpf"), cpf), cb.and(r.get("situacao").in(3, 6, 7, 8)));
		return getResultList();
	}

	@Override
	public List<Admissao> buscarAdmissaoSemRemessa() {
		
		createCriteria();
		// Returns active admissions whose remessa has no codProtocoloReserva.
		Join<Admissao, Remessa> join = root.join("remessa");
		query.select(root).where(cb.equal(root.get("codStatus"), 1),cb.isNull(join.get("codProtocoloReserva")));
		return getResultList();
		
	}
	
	@Override
	public List<Admissao> buscarAdmissaoPorCpfGeral(String cpf, String nome) {
		
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		
		Join<Admissao, Remessa> r = (Join<Admissao, Remessa>)root.fetch("remessa");
		Join<Admissao, Pessoa> join = root.join("pessoa");
		
		if(cpf !=null && !cpf.equals("")){
			filtros.add(cb.equal(join.get("cpf"), cpf));
		}
		
		if(nome!=null && !nome.equals("")){
		    // No % is added, so the name must match the whole pattern unless the caller supplies
		    // wildcards.
		    filtros.add(cb.like(join.get("nome"), nome));
		}
		
		// The remessa situação filter is always applied, so with both cpf and nome empty the query
		// returns every admission in situações 3, 6, 7 or 8.
		filtros.add(cb.and(r.get("situacao").in(3, 6, 7, 8)));
		
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		
		return getResultList();
		
	}

	@Override
	public List<Admissao> buscarAdmissaoId(Integer cod){
		createCriteria();
		query.select(root).where(cb.equal(root.get("cod"), cod));
		return getResultList();
	}

	@Override
	public void alterarAdmissaoParaNaoVacancia(List<Integer> codigosVacancias) {
		createCriteria();
		// Each admission linked to any of the given vacancies gets situação, status and
		// situacaoAdmissao set to 1 and teveVacanciaDescartada set to true, then is merged one by
		// one.
		Join<Admissao, Vacancia> vac = root.join("vacancias");
		query.select(root).where(vac.get("cod").in(codigosVacancias));
		for(Admissao item : getResultList()){
			item.setSituacao(1);
			item.setCodStatus(1);
			item.setSituacaoAdmissao(1);
			item.setTeveVacanciaDescartada(true);
			super.merge(item);
		}
		
	}

	@Override
	public Admissao getByCod(Integer cod) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		filtros.add(cb.equal(root.get("cod"), cod));
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		List<Admissao> lista = getResultList();
		// Returns the first match, or null when none is found.
		return lista.size() > 0 ? lista.get(0) : null;
	}
	
	@Override
	public Admissao getByRemessa(Remessa remessa) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		filtros.add(cb.equal(root.get("remessa"), remessa));
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		List<Admissao> lista = getResultList();
		return lista.size() > 0 ? lista.get(0) : null;
	}
	
	
	@Override
	public List<Admissao> getAllByCodCargoAtributo(CargoAtributo cargoAtributo) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<Predicate>();
		filtros.add(cb.equal(root.get("cargoAtributo"), cargoAtributo));
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
		List<Admissao> lista = getResultList();
		// Returns null, not an empty list, when nothing matches, so callers must check for null.
		return lista.size() > 0 ? lista : null;		
	}

	@Override
	public List<Admissao> getAllAdmissoesBasedOfCboAndOrdem(Cargo cargo, Integer ordem) {
		createCriteria();		
		List<Predicate> filtros = new ArrayList<Predicate>();
		// The left join combined with the isNull check on va.cod keeps only admissions that have
		// no vacancy at all.
		Join<Admissao, Vacancia> va = root.join("vacancias", JoinType.LEFT);
		Join<Admissao, CargoAtributo> ca = root.join("cargoAtributo");
		Join<CargoAtributo, Cargo> c = ca.join("cargo");
		Join<Admissao, Remessa> re = root.join("remessa");
		Join<Remessa, Importacao> imp = re.join("importacao");
		if(cargo != null){
			filtros.add(cb.equal(c.get("codCbo"), cargo.getCodCbo()));
			filtros.add(cb.equal(ca.get("ordem"), ordem));
			// Tipo 1 imports count only when they come from the cargo's own remessa; any tipo 3
			// import counts regardless of remessa.
			filtros.add(cb.or(cb.and(cb.equal(imp.get("tipo"), 1), cb.equal(re.get("cod"), cargo.getRemessa().getCod())), cb.or(cb.equal(imp.get("tipo"), 3))));
			filtros.add(cb.equal(root.get("codUg"), cargo.getCodUg()));
			filtros.add(cb.isNull(va.get("cod")));
			query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));
			List<Admissao> lista = getResultList();
			return lista.size() > 0 ? lista : null;	
		}else{
			return null;
		}
		
	}
}
