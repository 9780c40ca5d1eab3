/*
 * Data access for Calegis records, adding a search driven by a map of text criteria.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Calegis;

import java.util.List;
import java.util.Map;

public interface CalegisDao  extends GenericDAO<Calegis>{

    public List<Calegis> buscarCalegis(Map<String, String> map);
    
    @Override
    public void persist(Calegis object);
}
