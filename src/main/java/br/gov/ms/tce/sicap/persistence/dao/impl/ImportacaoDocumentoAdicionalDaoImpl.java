/*
 * Saves ImportacaoDocumentoAdicional records and finds one by import code and document type. Both
 * methods call createCriteria first; the lookup then builds its filters on the inherited query,
 * root and cb fields.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.ImportacaoDocumentoAdicionalDao;
import br.gov.ms.tce.sicap.persistence.model.ImportacaoDocumentoAdicional;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class ImportacaoDocumentoAdicionalDaoImpl extends AbstractJpaDAOImpl<ImportacaoDocumentoAdicional> 
implements ImportacaoDocumentoAdicionalDao{

	@Override
	public void persist(ImportacaoDocumentoAdicional novoObjeto) {
		createCriteria();
		super.persist(novoObjeto);
	}

	@Override
	public ImportacaoDocumentoAdicional getObjeto(final Integer codImportacao, final Integer tipoArquivo) {
		createCriteria();

		final List<Predicate> filtros = new ArrayList<>();

		// Null or non-positive arguments add no filter; with both unset the query matches every
		// row and the first one is returned.
		if ((codImportacao != null) && (codImportacao > 0)) {
			filtros.add(cb.equal(root.get("codImportacao"), codImportacao));
		}

		if ((tipoArquivo != null) && (tipoArquivo > 0)) {
			filtros.add(cb.equal(root.get("codTipoDocumento"), tipoArquivo));
		}

		this.query.select(root).where(filtros.toArray(new Predicate[filtros.size()]));

		// The second getResultList call runs the query again to take its first row; when nothing
		// matches, null is returned.
		if (getResultList().size() > 0) {
			return getResultList().get(0);
		}

		return null;
	}

}
