/*
 * A named group in the admission report whose listaCargo holds
 * DtoRelatorioAdmissaoListaEspecificacao entries, one per cargo.
 */
package br.gov.ms.tce.sicap.dtoRel.planoCargo;

import java.util.List;

public class DtoRelatorioAdmissaoCargoGrupo {

    public String descricao;
    public List<DtoRelatorioAdmissaoListaEspecificacao> listaCargo;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<DtoRelatorioAdmissaoListaEspecificacao> getListaCargo() {
        return listaCargo;
    }

    public void setListaCargo(List<DtoRelatorioAdmissaoListaEspecificacao> listaCargo) {
        this.listaCargo = listaCargo;
    }

}
