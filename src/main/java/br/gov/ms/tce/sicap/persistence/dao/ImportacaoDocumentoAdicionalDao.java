package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.ImportacaoDocumentoAdicional;

public interface ImportacaoDocumentoAdicionalDao extends GenericDAO<ImportacaoDocumentoAdicional>{
    
    @Override
    public void persist(ImportacaoDocumentoAdicional object);
    
    /**
     * Identifies the record by the pair of import code and document type.
     */
    public ImportacaoDocumentoAdicional getObjeto(Integer codImportacao, Integer tipoArquivo);
}
