/*
 * Data access for job attributes, adding a lookup of specifications that belong to one Cargo.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;

import java.util.List;

public interface CargoAtributoDao  extends GenericDAO<CargoAtributo>{
    
    public List<CargoAtributo> buscarEspecificacaoPorCodCargo(Cargo cargo);
        
}
