package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Servidor;

/**
 * Interface DAO para a classe Servidor
 *
 */
public interface ServidorDao extends GenericDAO<Servidor>{

}
