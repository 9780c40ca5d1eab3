/*
 * Data access for e-mail dispatch records, adding a listing filtered by a map of text criteria.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.EnvioEmail;

import java.util.List;
import java.util.Map;

public interface EnvioEmailDao extends GenericDAO<EnvioEmail> {
    
     public List<EnvioEmail> listAll(Map<String, String> map);

}
