/*
 * Data access for errors, adding a lookup of all errors recorded for one import.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Erro;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import java.util.List;

public interface ErroDao extends GenericDAO<Erro> {

    public List<Erro> buscarErroPorImportacao(Importacao importacao);
}
