package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoConcursoVacanciaDadosModal;
import br.gov.ms.tce.sicap.persistence.model.Concurso;

import java.util.List;

public interface ConcursoDao extends GenericDAO<Concurso>{
    
    public List<Concurso> buscarConcurso(Integer codUg);
    
    /**
     * The argument order is codUg, then codConcurso, which is the reverse of
     * buscarConcursoPorCodConcursoVaga. Both are Integer, so a swap still compiles.
     */
    public Concurso buscarConcursoPorCodCodUg(Integer codUg, Integer codConcurso);
    
    public Concurso buscarConcursoPorCodConcursoVaga(Integer codConcurso, Integer codUg, Integer codRemessa);
    
    public DtoConcursoVacanciaDadosModal obterCaminhoDaJustificativa(Integer codConcurso);
    
}
