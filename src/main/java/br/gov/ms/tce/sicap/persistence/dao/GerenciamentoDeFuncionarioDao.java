/*
 * Data access for SICAP users. It adds searches by text criteria and by profile code, and lookups
 * by code. The persist, merge and delete operations from GenericDAO are redeclared with the
 * concrete UsuarioSicap type.
 */
package br.gov.ms.tce.sicap.persistence.dao;

import br.gov.ms.tce.sicap.persistence.model.UsuarioSicap;

import java.util.List;
import java.util.Map;

public interface GerenciamentoDeFuncionarioDao extends GenericDAO<UsuarioSicap> {

    public List<UsuarioSicap> buscarFuncionarios(Map<String, String> map);

    public List<UsuarioSicap> listarFuncionariosPorCodPerfil(Integer codPerfil);

    /**
     * Unlike persist, this returns a UsuarioSicap.
     */
    public UsuarioSicap adicionarNovoFuncionario(UsuarioSicap usuarioSicap);

    @Override
    public void persist(UsuarioSicap usuario);

    public UsuarioSicap getFuncionario(Integer cod);

    @Override
    public void merge(UsuarioSicap usuario);

    /**
     * Returns a UsuarioSicap, while delete returns nothing.
     */
    public UsuarioSicap excluirUsuarioPorCod(Integer codUsuario);

    @Override
    public void delete(UsuarioSicap usuario);

}
