package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Admissao;
import br.gov.ms.tce.sicap.persistence.model.Cargo;
import br.gov.ms.tce.sicap.persistence.model.CargoAtributo;
import br.gov.ms.tce.sicap.persistence.model.Remessa;

import java.util.List;

public interface AdmissaoDao extends GenericDAO<Admissao>{

    public List<Admissao> buscarAdmissaoPorTipo(Integer codUg, Integer codAun, Integer codCargo);
    
    /**
     * codUg is a String here, while buscarAdmissaoPorTipo takes it as an Integer.
     */
    public List<Admissao> buscarAdmissaoPorCPF(String cpf, String codUg);

    public List<Admissao> buscarAdmissaoSemRemessa();
    
    public List<Admissao> buscarAdmissaoPorCpfGeral(String cpf, String codUg);
    
    public List<Admissao> buscarAdmissaoId(Integer codAdmissao);
    
    /**
     * Bulk update applied to every admission whose code is in codigos.
     */
    public void alterarAdmissaoParaNaoVacancia(List<Integer> codigos);
    public Admissao getByCod(Integer cod);
    public List<Admissao> getAllByCodCargoAtributo(CargoAtributo cargoAtributo);
    
    public List<Admissao> getAllAdmissoesBasedOfCboAndOrdem(Cargo cargo, Integer ordem);
    
    /**
     * Returns a single admission for the remittance, not a list.
     */
    public Admissao getByRemessa(Remessa remessa);
}
