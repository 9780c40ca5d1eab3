/*
 * Data access for SICAP documents. It adds lookups by submission, by import and by document name,
 * and returns either entities or the DocumentoDetalheRemessa detail DTO.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DocumentoDetalheRemessa;
import br.gov.ms.tce.sicap.persistence.model.DocumentoSicap;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.List;

public interface DocumentoSicapDao extends GenericDAO<DocumentoSicap>{
    
     public List<DocumentoSicap> buscarDocumentoSicapPorCodRemessa (Remessa remessa);
   
     public List<DocumentoSicap> buscarDocumentoSicapPorImportacao(Importacao importacao);
     
     /**
      * Returns a single document for the import instead of a list.
      */
     public DocumentoSicap buscarXMLImportacao (Importacao importacao);
     
     /**
      * isRespostaIntimacao is a nullable Boolean, while tipoImportacao is a primitive int and
      * cannot be null.
      */
     public List<DocumentoDetalheRemessa> buscarDocumentoSicapPorCodImportacao(Integer codImportacao, Boolean isRespostaIntimacao, int tipoImportacao);
     
     /**
      * A variant of the submission lookup that adds a further restriction on which documents are
      * included.
      */
     public List<DocumentoSicap> buscarDocumentoSicapPorCodRemessaNaoEnviadoEtce(Remessa remessa);
     
     public DocumentoSicap buscarDocumentoViaImportacaoEnomeDocumento(Importacao importacao, String arquivo);
     public List<DocumentoDetalheRemessa> buscarDocumentoSicapPorRemessa(Integer codRemessa);
     
     /**
      * Declared next to the merge and persist operations inherited from GenericDAO. Callers choose
      * between the two pairs.
      */
     public void alterar(DocumentoSicap object);
     
     public void salvar(DocumentoSicap object);
}
