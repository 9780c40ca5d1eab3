/*
 * Data access for exam vacancies, adding grouped job codes per exam and lookups per job and
 * submission.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.ConcursoVagas;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.List;

public interface ConcursoVagasDao  extends GenericDAO<ConcursoVagas> {
   
    public List<Integer> buscarTodosCargosAgrupadoPorCodConcurso(Integer codConcurso);
    public List<ConcursoVagas> buscarTodasEspecificacoesPorObjetoCargoRemessa(Cargo cargo, Remessa remessa);
}
