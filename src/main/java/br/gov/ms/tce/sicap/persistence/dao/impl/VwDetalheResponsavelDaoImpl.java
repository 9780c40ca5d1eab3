/*
 * Finds a responsible person's details in the VwDetalheResponsavel view by exact name. It reads
 * either any row or only the rows with telefone_tipo 31 or 33. Each query orders by cod_pessoa
 * descending and takes the first row, so the highest cod_pessoa wins when several people share the
 * name. Every method calls createCriteria before building its query.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.VwDetalheResponsavelDao;
import br.gov.ms.tce.sicap.persistence.model.views.VwDetalheResponsavel;

import java.util.List;

import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class VwDetalheResponsavelDaoImpl extends AbstractJpaDAOImpl<VwDetalheResponsavel> implements VwDetalheResponsavelDao {

    @Override
    public VwDetalheResponsavel buscarDadosResponsavel(
            String nomeJurisdicionado
    ) {
        super.createCriteria();
                          
        query.select(root)
                .where(cb.equal(root.get("nome"), nomeJurisdicionado))
                .orderBy(cb.desc(root.get("cod_pessoa")));
        
        
        List<VwDetalheResponsavel> lista = super.getResultList();
        // An empty result yields null.
        VwDetalheResponsavel usuarioEncontrado = lista.size() > 0 ? lista.get(0) : null;
        
        return usuarioEncontrado;
    } 

    @Override
    public VwDetalheResponsavel buscarTelefoneResponsavel(
            String nomeJurisdicionado
    ) {
        super.createCriteria();
                          
        query.select(root)
                .where(cb.equal(root.get("nome"), nomeJurisdicionado),cb.equal(root.get("telefone_tipo"), 31))
                .orderBy(cb.desc(root.get("cod_pessoa")));
        
        // With no match, get(0) throws and null is returned; any other exception raised while
        // running the query also ends as null.
        try{
        VwDetalheResponsavel usuarioEncontrado = super.getResultList().get(0);
        return usuarioEncontrado;
        }catch (Exception e) {
            return null;
        }
       
    }

    @Override
    public VwDetalheResponsavel buscarCelularResponsavel(
            String nomeJurisdicionado
    ) {
        super.createCriteria();
                          
        query.select(root)
                .where(cb.equal(root.get("nome"), nomeJurisdicionado),cb.equal(root.get("telefone_tipo"), 33))
                .orderBy(cb.desc(root.get("cod_pessoa")));
        
        // Follows the same pattern as buscarTelefoneResponsavel, but with type 33: an empty
        // result, or any exception, yields null.
        try{
        VwDetalheResponsavel usuarioEncontrado = super.getResultList().get(0);
        return usuarioEncontrado;
        }catch (Exception e) {
            return null;
        }
       
    }
    
}
