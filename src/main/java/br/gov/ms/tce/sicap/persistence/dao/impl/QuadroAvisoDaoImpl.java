/*
 * Handles notices on a notice board. It searches them with status, title and date filters,
 * inserts, updates and deletes them by code, and lists each notice's managing units and the
 * internal and external users who read it. Every method calls createCriteria before it works on
 * the inherited cb, root and query fields. The lookups by code select on cod and take the first
 * row. Some of them then walk that entity's own collections to fill DtoUgPorAviso or
 * DtoLeitorPorAviso objects.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoLeitorPorAviso;
import br.gov.ms.tce.sicap.dto.DtoUgPorAviso;
import br.gov.ms.tce.sicap.persistence.dao.QuadroAvisoDao;
import br.gov.ms.tce.sicap.persistence.model.QuadroAviso;
import br.gov.ms.tce.sicap.persistence.model.QuadroAvisoUg;
import br.gov.ms.tce.sicap.persistence.model.UsuarioInternoQuadroAviso;
import br.gov.ms.tce.sicap.persistence.model.UsuarioQuadroAvisoUg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class QuadroAvisoDaoImpl extends AbstractJpaDAOImpl<QuadroAviso>
		implements QuadroAvisoDao {

	/**
	 * The map supplies optional string filters under the keys isAutomatico, isInativo, titulo,
	 * dataInicioVigencia and dataTerminoVigencia. For isAutomatico and isInativo only their
	 * presence matters, as non-empty values, not their text.
	 */
	@Override
	public List<QuadroAviso> buscarAvisos(Map<String, String> objPesquisaQuadroAviso) {
		createCriteria();

		List<Predicate> filtros = new ArrayList<Predicate>();

		// dt is the current moment minus one day, with the time of day kept, so a notice whose
		// term ended within the last 24 hours still counts as current.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, -1);
		Date dt = c.getTime();

		// When neither status key is set, the else branch keeps only active, current notices that
		// were not created by Sistema SICAP.
		if(objPesquisaQuadroAviso != null &&
				(objPesquisaQuadroAviso.get("isAutomatico") != null &&
				!objPesquisaQuadroAviso.get("isAutomatico").isEmpty() ||
				objPesquisaQuadroAviso.get("isInativo") != null &&
				!objPesquisaQuadroAviso.get("isInativo").isEmpty()))
		{
			//REALIZA O FILTRO SE ALGUM AVISO AUTOMATICO E INATIVO FOR EXIBIDO.

			if(objPesquisaQuadroAviso.get("isAutomatico") != null && 
					!objPesquisaQuadroAviso.get("isAutomatico").isEmpty() && 
					(objPesquisaQuadroAviso.get("isInativo") == null || objPesquisaQuadroAviso.get("isInativo").isEmpty())){

				// Only isAutomatico is set: this keeps active, current notices and drops the
				// creator test, so notices created by Sistema SICAP appear as well.
				filtros.removeAll(filtros);
				filtros.add(cb.greaterThanOrEqualTo(root.<Date>get("dataTerminoVigencia"), dt));
				filtros.add(cb.equal(root.<Boolean>get("ativo"), true));
			}
			else if(objPesquisaQuadroAviso.get("isInativo") != null && 
					!objPesquisaQuadroAviso.get("isInativo").isEmpty() && 
					(objPesquisaQuadroAviso.get("isAutomatico") == null || objPesquisaQuadroAviso.get("isAutomatico").isEmpty())){

				// Only isInativo is set: this drops the active and date tests, so inactive and
				// expired notices appear, but those created by Sistema SICAP stay hidden.
				filtros.removeAll(filtros);
				filtros.add(cb.notLike(root.<String>get("criadoPor"), "%Sistema SICAP%"));
			}
			else{
				// Both keys are set: no status predicate applies, so every notice passes this
				// stage.
				filtros.removeAll(filtros);
				//filtrar os dois selecionados.
			}
		}
		else{
			filtros.add(cb.greaterThanOrEqualTo(root.<Date>get("dataTerminoVigencia"), dt));
			filtros.add(cb.equal(root.<Boolean>get("ativo"), true));
			filtros.add(cb.notLike(root.<String>get("criadoPor"), "%Sistema SICAP%"));
		}

		// The title is matched as a substring and combined with the status filters above and the
		// date filters below.
		if(objPesquisaQuadroAviso.get("titulo") != null && 
				!objPesquisaQuadroAviso.get("titulo").isEmpty()){

			filtros.add(cb.like(root.<String>get("titulo"), 
						"%" + objPesquisaQuadroAviso.get("titulo") + "%"));
		}

		if(objPesquisaQuadroAviso.get("dataInicioVigencia") != null &&
				!objPesquisaQuadroAviso.get("dataInicioVigencia").isEmpty()
				){
			
			// The value is read as day/month/year separated by "/". Fewer than three parts throw
			// ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
			String[] data = objPesquisaQuadroAviso.get("dataInicioVigencia").split("/");
			int dia = Integer.parseInt(data[0]);
			int mes = Integer.parseInt(data[1]);
			int ano = Integer.parseInt(data[2]);
			
			// The stored date is compared by its year, month and day parts through database
			// functions of those names. The time of day is therefore ignored, and the database
			// must provide functions named year, month and day.
			filtros.add(cb.equal(cb.function("year", Integer.class, root.get("dataInicioVigencia")), ano));
			filtros.add(cb.equal(cb.function("month", Integer.class, root.get("dataInicioVigencia")), mes));
			filtros.add(cb.equal(cb.function("day", Integer.class, root.get("dataInicioVigencia")), dia));
		}

		if(objPesquisaQuadroAviso.get("dataTerminoVigencia") != null &&
				!objPesquisaQuadroAviso.get("dataTerminoVigencia").isEmpty()
				){
			
			// Applies the same day/month/year parsing and comparison to the end of the term.
			String[] data = objPesquisaQuadroAviso.get("dataTerminoVigencia").split("/");
			int dia = Integer.parseInt(data[0]);
			int mes = Integer.parseInt(data[1]);
			int ano = Integer.parseInt(data[2]);
			
			filtros.add(cb.equal(cb.function("year", Integer.class, root.get("dataTerminoVigencia")), ano));
			filtros.add(cb.equal(cb.function("month", Integer.class, root.get("dataTerminoVigencia")), mes));
			filtros.add(cb.equal(cb.function("day", Integer.class, root.get("dataTerminoVigencia")), dia));
		}

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		return getResultList();
	}
	

	/**
	 * Inserts the notice through this class's persist and returns the same instance it was given.
	 */
	@Override
	public QuadroAviso adicionarNovoAviso(QuadroAviso objNewAviso) {
		persist(objNewAviso);
		return objNewAviso;
	}
	
	@Override
	public void persist(QuadroAviso objNewAviso) {
		createCriteria();
		super.persist(objNewAviso);
	}


	/**
	 * Loads the notice with the given cod, deletes it and returns the removed entity. At least one
	 * match is required, since get(0) on an empty result throws.
	 */
	@Override
	public QuadroAviso buscarEexcluirAvisoPorCod(Integer codAvisoExclusao) {

		createCriteria();

		query.select(root).where(cb.equal(root.get("cod"), codAvisoExclusao));
		
		QuadroAviso avisoDelete = getResultList().get(0);
		
		super.delete(avisoDelete);
		
		return avisoDelete;
	}
	
	@Override
	public QuadroAviso obterDadosDoAvisoPeloCod(Integer codAviso) {
		
		createCriteria();
		
		query.select(root).where(cb.equal(root.get("cod"), codAviso));
		
		QuadroAviso avisoEncontrado = getResultList().get(0);
		
		return avisoEncontrado;
	}

	/**
	 * root.join defaults to an inner join, so a notice with no linked managing units returns no
	 * row and get(0) throws. With several units the joined row repeats, and the first copy is
	 * taken.
	 */
	@Override
	public QuadroAviso obterDadosDoAvisoPeloCodComJoin(Integer codAviso) {
		
		createCriteria();
		
		root.join("quadroAvisosUgs");
		
		query.select(root).where(cb.equal(root.get("cod"), codAviso));
		
		QuadroAviso avisoEncontrado = getResultList().get(0);
		
		return avisoEncontrado;
	}

	/**
	 * The joins only limit the match to notices that have linked units with a vwPessoa. The names
	 * and unit codes come from walking the first result's quadroAvisosUgs collection, one
	 * DtoUgPorAviso per entry.
	 */
	@Override
	public List<DtoUgPorAviso> buscarNomeDasUnidadesGestorasPeloCodAviso(Integer codAviso) {

		createCriteria();
		
		Join<QuadroAviso, QuadroAvisoUg> qa = root.join("quadroAvisosUgs");
		qa.join("vwPessoa");
		
		query.select(root).where(cb.equal(root.get("cod"), codAviso));
		
		List<DtoUgPorAviso> retorno = new ArrayList<DtoUgPorAviso>();
		List<QuadroAvisoUg> qaugs = getResultList().get(0).getQuadroAvisosUgs();
		for (QuadroAvisoUg item : qaugs) {
			DtoUgPorAviso obj = new DtoUgPorAviso();
			obj.setNome(item.getVwPessoa().getNome());
			obj.setCodUg(item.getCod_ug());
			retorno.add(obj);
		}
		

		return retorno;
	}

	/**
	 * Lists the internal users, through usuarioSicap, who have read the notice; entries with a
	 * null dataLeitura count as unread and are skipped.
	 */
	@Override
	public List<DtoLeitorPorAviso> buscarLeitoresDoAvisoInterno(Integer codAviso) {
		createCriteria();
		
		Join<QuadroAviso, UsuarioInternoQuadroAviso> qa = root.join("quadroAvisoUsrs");
		qa.join("usuarioSicap");
		
		query.select(root).where(cb.equal(root.get("cod"), codAviso));
		
		List<DtoLeitorPorAviso> listaUsuarios = new ArrayList<DtoLeitorPorAviso>();
		
		for (UsuarioInternoQuadroAviso uqAviso : getResultList().get(0).getQuadroAvisoUsrs()) {
			
			if(uqAviso.getDataLeitura()!= null){
				DtoLeitorPorAviso obj = new DtoLeitorPorAviso();
				obj.setNome(uqAviso.getUsuarioSicap().getNome());
				obj.setData_leitura(uqAviso.getDataLeitura());
				listaUsuarios.add(obj);
			}
		}
		
		
		return listaUsuarios;
	}

	/**
	 * Finds external readers by walking each linked managing unit and then each of its users. Only
	 * entries that have a dataLeitura are added, named after their jurisdicionado.
	 */
	@Override
	public List<DtoLeitorPorAviso> buscarLeitoresDoAvisoExterno(Integer codAviso) {

		createCriteria();
		
		Join<QuadroAviso, QuadroAvisoUg> qaugs = root.join("quadroAvisosUgs");
		Join<QuadroAvisoUg, UsuarioQuadroAvisoUg> usqaug = qaugs.join("listaUsuarioQuadroAvisoUg");
		usqaug.join("jurisdicionado");
		
		query.select(root).where(cb.equal(root.get("cod"), codAviso));

		List<DtoLeitorPorAviso> listaUsuarios = new ArrayList<DtoLeitorPorAviso>();
				
		for (QuadroAvisoUg qaug : getResultList().get(0).getQuadroAvisosUgs()) {
			
			for (UsuarioQuadroAvisoUg  uqAvisoUg : qaug.getListaUsuarioQuadroAvisoUg()) {
					
				if(uqAvisoUg.getDataLeitura()!= null){
					DtoLeitorPorAviso obj = new DtoLeitorPorAviso();
					obj.setNome(uqAvisoUg.getJurisdicionado().getNome());
					obj.setData_leitura(uqAvisoUg.getDataLeitura());
					listaUsuarios.add(obj);
				}
			}
		}
		
		
		return listaUsuarios;
	}


	@Override
	public void merge(QuadroAviso objAvisoForMerge) {
		createCriteria();
		super.merge(objAvisoForMerge);
	}

}
