/*
 * Data access for admissions. On top of the generic CRUD operations it adds lookups by managing
 * unit and type, by CPF and name, by code, by job attribute, by CBO and order, and by submission.
 * It also adds a bulk update tied to vacâncias.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.List;

public interface AdmissaoDao extends GenericDAO<Admissao>{

    /**
     * Three integer filters are passed together. Their meaning is set by the implementation.
     */
    public List<Admissao> buscarAdmissaoPorTipo(Integer codUg, Integer tipoAdmissao, Integer tipoRelatorio);
    
    public List<Admissao> buscarAdmissaoPorCPF(String cpf, String nome);

    public List<Admissao> buscarAdmissaoSemRemessa();
    
    public List<Admissao> buscarAdmissaoPorCpfGeral(String cpf, String nome);
    
    public List<Admissao> buscarAdmissaoId(Integer codAdmissao);
    
    /**
     * Bulk update applied to every admission linked to a vacância whose code is in
     * codigosVacancias.
     */
    public void alterarAdmissaoParaNaoVacancia(List<Integer> codigosVacancias);
    public Admissao getByCod(Integer cod);
    public List<Admissao> getAllByCodCargoAtributo(CargoAtributo cargoAtributo);
    
    public List<Admissao> getAllAdmissoesBasedOfCboAndOrdem(Cargo cargo, Integer ordem);
    
    /**
     * Expects a single admission per submission.
     */
    public Admissao getByRemessa(Remessa remessa);
}
