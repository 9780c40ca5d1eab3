/*
 * Exposes the VwDocumentoAto view through the operations inherited from AbstractJpaDAOImpl, adding
 * no queries of its own.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwDocumentoAtoDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwDocumentoAto;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwDocumentoAtoDaoImpl extends AbstractJpaDAOImpl<VwDocumentoAto> implements VwDocumentoAtoDao {

}
