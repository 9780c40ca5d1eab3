/*
 * Data access for payrolls, adding lookups by reference year, month and unit, and by submission.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.FolhaPagamento;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.List;

public interface FolhaPagamentoDao extends GenericDAO<FolhaPagamento> {
    public List<FolhaPagamento> buscarFolhaPagamentoPorServidor(Integer anoReferencia, Integer mesReferencia, Integer codUg);
    public List<FolhaPagamento> buscarFolhaPagamentoPorRemessa(Remessa remessa);
    
    /**
     * This one takes the submission code, while the method above takes the Remessa entity.
     */
    public FolhaPagamento getByRemessa(Integer codRemessa);
}
