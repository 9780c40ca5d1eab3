/*
 * DAO contract over the VwDocumentoAto view that adds nothing to the inherited GenericDAO
 * operations.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.views.VwDocumentoAto;

public interface VwDocumentoAtoDao extends GenericDAO<VwDocumentoAto>{

}
