package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.persistence.model.Importacao;

import java.text.ParseException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface AcompanharImportacaoDao extends GenericDAO<Importacao>{
     /**
      * Returns a paged listing. The dates of the form arrive as text, so an unparseable date
      * raises ParseException.
      */
     DtoRetornoGenericoPaginado<Importacao> listAll(HttpServletRequest request, String colunaParaOrdenar, String tipoOrdenacao) throws ParseException;

    public List<Importacao> buscarUnidadesGestoras(String nome);
}
