/*
 * Queries and stores rectification requests through JPA criteria, and copies a found request into
 * the DTOs that a details modal shows. Each method first calls createCriteria, which prepares the
 * inherited cb, query and root fields, and then builds its predicates on that root before
 * getResultList runs the query. getSolicitacoesRetificacao is the search: it turns optional string
 * filters from a map into predicates over the request and its joined remittances. The lookup
 * methods expect at least one match and read the first row.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoDetalheSolicitacaoRetificacaoModal;
import br.gov.ms.tce.sicap.dto.DtoRemessaSolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.dao.SolRetificacaoDao;
import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Concurso;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacao;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoRemessa;
import br.gov.ms.tce.sicap.persistence.model.Vacancia;
import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;
import br.gov.ms.tce.sicap.util.constante.Constantes;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class SolRetificacaoDaoImpl extends AbstractJpaDAOImpl<SolicitacaoRetificacao> implements SolRetificacaoDao {
	/**
	 * Combines the optional filters below with AND. With objSearch null no filter applies at all,
	 * not even codUg or codSolicitacao, so every request reachable through the inner joins is
	 * returned.
	 */
	@Override
	public List<SolicitacaoRetificacao> getSolicitacoesRetificacao(Map<String, String> objSearch, Integer codUg, Integer codSolicitacao) {
		createCriteria();

		List<Predicate> filtros = new ArrayList<>();

		// These inner joins leave out any request with no linked remittance, no ug or no pessoa,
		// and any whose remittance has no importacao, even when no filter is set.
		Join<SolicitacaoRetificacao, SolicitacaoRetificacaoRemessa> join = root.join("solicitacaoRetificacaoRemessas");
		Join<SolicitacaoRetificacao, VwPessoa> vwPessoa = root.join("ug");
		Join<SolicitacaoRetificacao, VwPessoa> solicitante = root.join("pessoa");
		Join<SolicitacaoRetificacaoRemessa, Remessa> re = join.join("remessaNew");
		Join<Remessa, Importacao> imp = re.join("importacao");
		// Left joins keep remittances that have no admission, concurso or vacancia, so the null
		// checks for codTipoRemessa 11 and 12 can match them.
		Join<Remessa, Admissao> ad = re.join("admissaoNew", JoinType.LEFT);
		Join<Remessa, Concurso> c = re.join("concurso", JoinType.LEFT);
		Join<Remessa, Vacancia> v = re.join("vacancia", JoinType.LEFT);

		if (objSearch != null) {

			// An explicit codSolicitacao argument wins over the map's codSolicitacao entry. The
			// map value is compared as a string against cod.
			if ((codSolicitacao != null) || (objSearch.get("codSolicitacao") != null && !objSearch.get("codSolicitacao").isEmpty())) {
				if (codSolicitacao != null) {
					filtros.add(cb.equal(root.get("cod"), codSolicitacao));
				} else if (objSearch.get("codSolicitacao") != null) {
					filtros.add(cb.equal(root.get("cod"), objSearch.get("codSolicitacao")));
				}
			}
			// With no explicit request code and no or an empty codStatus, only requests with
			// situacao 1 are listed; a given codStatus is applied further below instead.
			if (codSolicitacao == null && (objSearch.get("codStatus") == null || objSearch.get("codStatus").isEmpty())) {
				filtros.add(cb.equal(root.get("situacao"), 1));
			} else {
				filtros.remove(cb.equal(root.get("situacao"), 1));
			}
			// An empty or "0" codTipoRemessa adds no type filter, and so does an unlisted value
			// such as "10". "9" accepts admission types 1 to 6 and 8, which leaves out type 7. Any
			// admission-type filter drops remittances with no admission, because the left-joined
			// tipoAdmissao is then null.
			if (objSearch.get("codTipoRemessa") != null && !objSearch.get("codTipoRemessa").isEmpty() && !objSearch.get("codTipoRemessa").equals("0")) {

				if (objSearch.get("codTipoRemessa").equals("9")) {
					filtros.add(cb.and(ad.get("tipoAdmissao").in(1, 2, 3, 4, 5, 6, 8)));
				} else if (objSearch.get("codTipoRemessa").equals("1")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 1));
				} else if (objSearch.get("codTipoRemessa").equals("2")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 2));
				} else if (objSearch.get("codTipoRemessa").equals("3")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 3));
				} else if (objSearch.get("codTipoRemessa").equals("4")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 4));
				} else if (objSearch.get("codTipoRemessa").equals("5")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 5));
				} else if (objSearch.get("codTipoRemessa").equals("6")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 6));
				} else if (objSearch.get("codTipoRemessa").equals("7")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 7));
				} else if (objSearch.get("codTipoRemessa").equals("8")) {
					filtros.add(cb.equal(ad.get("tipoAdmissao"), 8));
				} else if (objSearch.get("codTipoRemessa").equals("11")) {
					// Type 11 keeps remittances with neither an admission nor a concurso; the
					// vacancia is not checked.
					filtros.add(cb.not(ad.get("cod").isNotNull()));
					filtros.add(cb.not(c.get("cod").isNotNull()));
				} else if (objSearch.get("codTipoRemessa").equals("12")) {
					// Type 12 keeps remittances with no admission and no vacancia but with a
					// concurso.
					filtros.add(cb.not(ad.get("cod").isNotNull()));
					filtros.add(cb.not(v.get("cod").isNotNull()));
					filtros.add(cb.not(c.get("cod").isNull()));
				}
			}
			// A codStatus of "0" skips both this filter and the situacao 1 default above, so every
			// situacao is listed. Any other non-empty value filters situacao by that value.
			if ((objSearch.get("codStatus") != null && !objSearch.get("codStatus").isEmpty() && !objSearch.get("codStatus").equals("0"))) {
				filtros.add(cb.equal(root.get("situacao"), objSearch.get("codStatus")));
			}

			if (objSearch.get("nomeUg") != null && !objSearch.get("nomeUg").isEmpty()) {
				// The text is wrapped in % wildcards, so any substring of the name matches. A % or
				// _ typed in the filter also acts as a wildcard.
				filtros.add(cb.like(vwPessoa.get("nome"), "%" + objSearch.get("nomeUg") + "%"));
			}
			if (codUg != null) {
				filtros.add(cb.equal(root.get("codUg"), codUg));
			}
			if (objSearch.get("codRemessa") != null && !objSearch.get("codRemessa").isEmpty()) {
				filtros.add(cb.equal(join.get("cod_remessa"), objSearch.get("codRemessa")));
			}
			if (objSearch.get("acao") != null && !objSearch.get("acao").isEmpty()) {
				filtros.add(cb.equal(root.get("acao"), objSearch.get("acao")));
			}
			if (objSearch.get("tipo") != null && !objSearch.get("tipo").isEmpty()) {
				filtros.add(cb.equal(root.get("tipo"), objSearch.get("tipo")));
			}

			if (objSearch.get("codImportacao") != null && !objSearch.get("codImportacao").isEmpty()) {
				filtros.add(cb.equal(imp.get("cod"), objSearch.get("codImportacao")));
			}
			if (objSearch.get("motivo") != null && !objSearch.get("motivo").isEmpty()) {
				filtros.add(cb.like(root.get("motivoRecusa"), "%" + objSearch.get("motivo") + "%"));
			}
			if (objSearch.get("solicitante") != null && !objSearch.get("solicitante").isEmpty()) {
				filtros.add(cb.like(solicitante.get("nome"), "%" + objSearch.get("solicitante") + "%"));
			}

			// Dates arrive as day/month/year text split on "/". Fewer than three parts throws
			// ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
			// The month is reduced by one because GregorianCalendar months start at zero. The time
			// is midnight, so the whole start day is included.
			if ((objSearch.get("dataInicioVigencia") != null && !objSearch.get("dataInicioVigencia").isEmpty())) {
				String data[] = objSearch.get("dataInicioVigencia").split("/");
				int dia = Integer.parseInt(data[0]);
				int mes = Integer.parseInt(data[1]);
				int ano = Integer.parseInt(data[2]);

				filtros.add(cb.greaterThanOrEqualTo(root.<Date>get("dataInclusao"), new GregorianCalendar(ano, mes - 1, dia).getTime()));
			}
			if ((objSearch.get("dataFimVigencia") != null && !objSearch.get("dataFimVigencia").isEmpty())) {
				String data[] = objSearch.get("dataFimVigencia").split("/");
				int dia = Integer.parseInt(data[0]);
				int mes = Integer.parseInt(data[1]);
				int ano = Integer.parseInt(data[2]);

				// The bound is strictly before midnight of the following day, so a request made at
				// any time on the end day still matches. A day of 31 plus one gives 32, which the
				// lenient calendar rolls into the first day of the next month.
				filtros.add(cb.lessThan(root.<Date>get("dataInclusao"), new GregorianCalendar(ano, mes - 1, dia + 1).getTime()));
			}
		}

		// distinct(true) returns each request once, although the remittance join yields one row
		// per linked remittance.
		query.select(root).where(filtros.toArray(new Predicate[filtros.size()]))
		.distinct(true);

		return getResultList();
	}

	@Override
	public void persist(SolicitacaoRetificacao objeto) {
		createCriteria();

		super.persist(objeto);
	}

	@Override
	public void merge(SolicitacaoRetificacao objLocalizado) {
		createCriteria();

		super.merge(objLocalizado);
	}

	@Override
	public SolicitacaoRetificacao localizarObjeto(Integer cod) {
		createCriteria();
		query.select(root).where(cb.equal(root.get("cod"), cod));
		SolicitacaoRetificacao solicitacaoEncontrada = getResultList().get(0);
		return solicitacaoEncontrada;
	}

	@Override
	public SolicitacaoRetificacao localizarObjetoBaseadoNoCodRemessa(Integer codRemessa) {
		createCriteria();
		Join<SolicitacaoRetificacao, SolicitacaoRetificacaoRemessa> srr = root.join("solicitacaoRetificacaoRemessas");
		Join<SolicitacaoRetificacaoRemessa, Remessa> rem = srr.join("remessaNew");
		query.select(root).where(cb.equal(rem.get("cod"), codRemessa));
		SolicitacaoRetificacao registroLocalizado = getResultList().get(0);
		return registroLocalizado;
	}

	@Override
	public DtoDetalheSolicitacaoRetificacaoModal localizarDetalhesSolicitacao(Integer cod) {
		createCriteria();
		query.select(root).where(cb.equal(root.get("cod"), cod));
		SolicitacaoRetificacao solicitacaoEncontrada = getResultList().get(0);
		DtoDetalheSolicitacaoRetificacaoModal inst = new DtoDetalheSolicitacaoRetificacaoModal();
		inst.setAcao(solicitacaoEncontrada.getAcao());
		// The justification is returned as a path built from the avisos directory constant, the
		// solicitacaoRetificacao subfolder and the stored file name.
		inst.setArquivoJustificativa(Constantes.DIR_CAMINHO_AVISOS + "solicitacaoRetificacao/" + solicitacaoEncontrada.getArquivoJustificativa());
		inst.setDetalhesSolicitacao(solicitacaoEncontrada.getDetalhesSolicitacao());
		inst.setDataInclusao(solicitacaoEncontrada.getDataInclusao());
		inst.setSituacao(solicitacaoEncontrada.getSituacao());
		inst.setTipo(solicitacaoEncontrada.getTipo());
		inst.setTipoImportacao(solicitacaoEncontrada.getCodTipoImportacao());
		return inst;
	}

	@Override
	public List<DtoRemessaSolicitacaoRetificacao> retornarRemessasModal(Integer cod) {
		createCriteria();
		List<Predicate> filtros = new ArrayList<>();

		Join<SolicitacaoRetificacao, SolicitacaoRetificacaoRemessa> join = root.join("solicitacaoRetificacaoRemessas");
		Join<SolicitacaoRetificacaoRemessa, Remessa> re = join.join("remessaNew");
		re.join("importacao");

		filtros.add(cb.equal(root.get("cod"), cod));

		query.select(root).where(filtros.toArray(new Predicate[filtros.size()])).distinct(true);

		List<DtoRemessaSolicitacaoRetificacao> retorno = new ArrayList<>();
		List<SolicitacaoRetificacao> retornoSQL = getResultList();

		// The cod filter and distinct leave one request, which is read at index 0. No match throws
		// IndexOutOfBoundsException.
		for (SolicitacaoRetificacaoRemessa item : retornoSQL.get(0).getSolicitacaoRetificacaoRemessas()) {
			DtoRemessaSolicitacaoRetificacao obj = new DtoRemessaSolicitacaoRetificacao();
			obj.setCodRemessa(item.getRemessaNew().getCod());
			obj.setCodImportacao(item.getRemessaNew().getImportacao().getCod());
			obj.setDescricao(item.getRemessaNew().getDescricao());
			// numeroReferencia is text. When present it is parsed into codVacancia, so a
			// non-numeric value throws NumberFormatException. A null or empty value leaves
			// codVacancia unset.
			if (item.getRemessaNew().getNumeroReferencia() != null && !item.getRemessaNew().getNumeroReferencia().isEmpty()) {
				obj.setCodVacancia(Integer.parseInt(item.getRemessaNew().getNumeroReferencia()));
			}
			retorno.add(obj);
		}

		return retorno;
	}

}
