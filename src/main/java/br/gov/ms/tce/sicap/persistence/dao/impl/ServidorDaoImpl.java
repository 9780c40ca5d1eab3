/*
 * Binds the generic JPA data-access operations of AbstractJpaDAOImpl to Servidor, as a
 * transactional Spring repository with no extra queries.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.ServidorDao;
import br.gov.ms.tce.sicap.persistence.model.Servidor;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class ServidorDaoImpl extends AbstractJpaDAOImpl<Servidor> implements ServidorDao {

    
}
