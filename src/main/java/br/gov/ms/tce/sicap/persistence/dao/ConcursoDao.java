/*
 * Data access for public exams, adding lookups by managing unit, by exam code and unit, and by
 * exam plus vacancy code.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.dto.DtoConcursoVacanciaDadosModal;
import br.gov.ms.tce.sicap.persistence.model.Concurso;

import java.util.List;

public interface ConcursoDao extends GenericDAO<Concurso>{
    
    public List<Concurso> buscarConcurso(Integer codUg);
    
    public Concurso buscarConcursoPorCodCodUg(Integer codConcurso, Integer codUg);
    
    public Concurso buscarConcursoPorCodConcursoVaga(Integer codConcurso, Integer codConcursoVagas, Integer codUg);
    
    /**
     * Returns a DTO instead of the entity.
     */
    public DtoConcursoVacanciaDadosModal obterCaminhoDaJustificativa(Integer codConcurso);
    
}
