/*
 * Reads Concurso entities through Criteria queries built on the inherited cb, query and root
 * fields after createCriteria(). The lookups filter by UG and by concurso code, fetching remessa
 * or concursoVagas together with the entity. One method follows remessa to its first retificação
 * request and builds the path of the justification file, which it returns in a DTO.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.dto.DtoConcursoVacanciaDadosModal;
import br.gov.ms.tce.sicap.persistence.dao.ConcursoDao;
import br.gov.ms.tce.sicap.persistence.model.Concurso;
import br.gov.ms.tce.sicap.persistence.model.ConcursoVagas;
import br.gov.ms.tce.sicap.persistence.model.Remessa;
import br.gov.ms.tce.sicap.persistence.model.SolicitacaoRetificacaoRemessa;
import br.gov.ms.tce.sicap.util.constante.Constantes;

import java.util.List;

import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class ConcursoDaoImpl extends AbstractJpaDAOImpl<Concurso> implements ConcursoDao {

	@Override
	public List<Concurso> buscarConcurso(Integer codUg) {
		Join<Concurso, Remessa> r;

		// Only concursos whose remessa is in one of these four situacao codes are listed.
		Integer[] situacoesDaRemessa = { 3, 6, 7, 15 };

		this.createCriteria();

		r = (Join<Concurso, Remessa>) this.root.fetch("remessa");

		// Rows with codStatus 7 are excluded, and the remessa fetch doubles as the join for the
		// situacao IN filter.
		this.query.select(this.root).where(this.cb.equal(root.get("codUg"), codUg),
				this.cb.and(r.get("situacao").in(situacoesDaRemessa),
						this.cb.notEqual(this.root.get("codStatus"), 7)));

		return this.getResultList();
	}

	@Override
	public Concurso buscarConcursoPorCodCodUg(Integer codConcurso, Integer codUg) {
		this.createCriteria();
		// Because the fetch is INNER, a concurso without any concursoVagas is not found.
		this.root.fetch("concursoVagas", JoinType.INNER);
		this.query.select(this.root)
				.where(this.cb.equal(this.root.get("cod"), codConcurso), this.cb.equal(root.get("codUg"), codUg));
		// get(0) throws IndexOutOfBoundsException when nothing matches, instead of returning null.
		return this.getResultList().get(0);
	}

	@Override
	public Concurso buscarConcursoPorCodConcursoVaga(Integer codConcurso, Integer codConcursoVagas, Integer codUg) {
		this.createCriteria();
		Join<Concurso, ConcursoVagas> p = (Join<Concurso, ConcursoVagas>) this.root.fetch("concursoVagas");
		// The filter on p.cod keeps only concursos that have that vaga, and distinct(true) removes
		// the duplicate rows from the collection fetch; an empty result makes get(0) throw.
		this.query.select(this.root).where(this.cb.equal(p.get("cod"), codConcursoVagas),
				this.cb.equal(this.root.get("cod"), codConcurso), this.cb.equal(root.get("codUg"), codUg))
				.distinct(true);

		return this.getResultList().get(0);
	}

	@Override
	public DtoConcursoVacanciaDadosModal obterCaminhoDaJustificativa(Integer codConcurso) {

		this.createCriteria();

		// These are plain joins, not fetches: they only require the concurso to have a remessa, a
		// remessaNew entry and a solicitacaoRetificacao, which are then read through getters
		// below.
		Join<Concurso, Remessa> re = root.join("remessa");
		Join<Remessa, SolicitacaoRetificacaoRemessa> srr = re.join("remessaNew");
		srr.join("solicitacaoRetificacao");

		this.query.select(this.root).where(this.cb.equal(this.root.get("cod"), codConcurso));

		DtoConcursoVacanciaDadosModal objLocalizado = new DtoConcursoVacanciaDadosModal();

		String path = Constantes.DIR_CAMINHO_AVISOS + "solicitacaoRetificacao/";

		// Only the first concurso and its first remessaNew entry are used; the stored file name is
		// appended to the aviso directory followed by solicitacaoRetificacao/.
		objLocalizado.setJustificativa(path + getResultList().get(0).getRemessa().getRemessaNew().get(0)
				.getSolicitacaoRetificacao().getArquivoJustificativa());

		return objLocalizado;
	}
}
