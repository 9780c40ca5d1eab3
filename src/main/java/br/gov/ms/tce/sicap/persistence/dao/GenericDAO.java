/*
 * Base CRUD and listing contract that every DAO here extends, with the entity type given by T.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import java.util.List;

public interface GenericDAO<T> {

    public T loadById(Integer id);

    public void persist(T t);

    public void merge(T t);
  
    public void delete (T t);
    
    public List<T> loadAll ();
    
    /**
     * An overload that takes the name of the field used to sort the results.
     */
    public List<T> loadAll(String campoOrdenacao);

    public void createCriteria();
    
    public List<T> getResultList();
}
