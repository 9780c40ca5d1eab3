/*
 * Data access for jobs, adding lookups by CBO code within a managing unit, by managing unit, and
 * by example.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Cargo;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface CargoDao extends GenericDAO<Cargo>{
    
    public Cargo buscarCargoPorCodCbo(String cbo, Integer codUg);
    
    public List<Cargo> buscarCargoPorUg(Integer codUg);

    /**
     * Declares the checked exceptions of reflective calls, so callers must handle them.
     */
    public List<Cargo> buscarCargos(Cargo cargo) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;
    
}
