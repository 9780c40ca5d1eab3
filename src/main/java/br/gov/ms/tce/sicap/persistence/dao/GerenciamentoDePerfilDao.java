/*
 * Data access for access profiles. It adds searches by text criteria, listing of profile types and
 * lookups by code. The GenericDAO persist, merge and delete operations are redeclared with the
 * concrete Perfil type.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.Perfil;

import java.util.List;
import java.util.Map;

public interface GerenciamentoDePerfilDao extends GenericDAO<Perfil> {

    public List<Perfil> buscarPerfis(Map<String, String> map);

    /**
     * Unlike persist, this returns a Perfil.
     */
    public Perfil adicionarNovoPerfil(Perfil perfil);

    /**
     * Loads the profiles whose codes do not appear in codigos.
     */
    public List<Perfil> getAll(List<Integer> codigos);
    @Override
    public void persist(Perfil perfil);

    public List<Perfil> buscarTiposDePerfis();

    public Perfil getPerfil(Integer cod);

    @Override
    public void merge(Perfil perfil);

    /**
     * Returns a Perfil, while delete returns nothing.
     */
    public Perfil excluirPerfilPorCod(Integer cod);

    @Override
    public void delete(Perfil perfil);

}
