/*
 * Data access for imports, with most queries scoped to a managing unit code. It offers paged
 * listing for the web screens, where the sort column and direction are given as text and dates
 * come from the request, as well as a separate paged query for the API driven by a parameter map.
 * The other methods look up imports by document, by situation, by intimação, or by code with or
 * without the unit. Both paged methods throw ParseException.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.ConsultaImportacaoDTO;
import br.gov.ms.tce.sicap.dto.DtoRetornoGenericoPaginado;
import br.gov.ms.tce.sicap.dto.RetornoGenericoPaginadoApiDTO;
import br.gov.ms.tce.sicap.persistence.model.Importacao;
import br.gov.ms.tce.sicap.persistence.model.Intimacao;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface ImportacaoDao extends GenericDAO<Importacao> {

    /**
     * Realiza a paginação das importações.
     * 
     * @param request
     * @param codUg
     * @param colunaParaOrdenar
     * @param tipoOrdenacao
     * @return
     * @throws ParseException 
     */
    DtoRetornoGenericoPaginado<Importacao> listImportacaoPaginado(HttpServletRequest request, Integer codUg, String colunaParaOrdenar, String tipoOrdenacao) throws ParseException;   
    /**
     * Overloaded: this version filters by unit code, and the version that takes an Importacao
     * filters by example.
     */
    public List<Importacao> buscarImportacao(Integer codUg);
    
    public List<Importacao> findAllByDocumento();
    
    /**
     * maxResult caps the number of imports returned.
     */
    public List<Importacao> findAllByDocumento(Integer maxResult);
    
    public List<Importacao> listarImportacoesParaGerarFicha();
    
    /**
     * Declares the checked exceptions of reflective calls, so callers must handle them.
     */
    public List<Importacao> buscarImportacao(Importacao importacao) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;
    
    public List<Importacao> buscarResponsavelImportacao(Integer codUg);
    
    /**
     * Takes the unit code along with the import code. The next method takes only the import code.
     */
    public Importacao buscarImortacaoPorCod(Integer codImportacao, Integer codUg);
    public Importacao buscarImportacaoPorCod(Integer codImportacao);
    /**
     * The two intimação lookups differ: one takes the intimação code alone, the other takes the
     * Intimacao entity together with a unit code.
     */
    public Importacao buscarImportacaoPorCodIntimacao(Integer codIntimacao);
    public Importacao buscarImportacaoPorIntimacao(Intimacao intimacao, Integer codUg);
    
    public Importacao retornaImportacaoPeloCod(Integer codImportacao, Integer codUg);
    
    /**
     * Takes the situation code and returns every import that matches it.
     */
    public List<Importacao> buscarImportacaoPorSituacao(Integer codSituacao);
    
    @Override
    public void merge(Importacao importacao);
    
    //Retorna as importações paginadas para a API.
    RetornoGenericoPaginadoApiDTO<ConsultaImportacaoDTO> getAllImportacaoByCodUg(Map<String, String> params) throws ParseException;
}
