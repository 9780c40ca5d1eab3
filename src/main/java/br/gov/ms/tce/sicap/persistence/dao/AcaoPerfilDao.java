package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.AcaoPerfil;
import br.gov.ms.tce.sicap.persistence.model.Perfil;

import java.util.List;

public interface AcaoPerfilDao extends GenericDAO<AcaoPerfil>{
    
    /**
     * Loads the actions whose codes do not appear in codigos.
     */
    public List<AcaoPerfil> getAll(List<Integer> codigos);
    
    public List<AcaoPerfil> getAllSelecionadas(Perfil perfil);
    
    /**
     * Returns the user's role names as plain strings.
     */
    public List<String> getAllRolesUsuario(Integer codUsuario);
    
}
