/*
 * Cargo entry in the admission report tree: a cbo code and cargo description with the
 * DtoRelatorioAdmissaoCargoEspecificacao entries under it. It sits in
 * DtoRelatorioAdmissaoCargoGrupo.listaCargo, and its specifications in turn hold admissions.
 */
package br.gov.ms.tce.sicap.dtoRel.planoCargo;

import java.util.List;

public class DtoRelatorioAdmissaoListaEspecificacao {

    /**
     * cbo is stored as text exactly as given.
     */
    public String cbo;
    public String descricaoCargo;
    public List<DtoRelatorioAdmissaoCargoEspecificacao> listaEspecificacao;

    public String getCbo() {
        return cbo;
    }

    public void setCbo(String cbo) {
        this.cbo = cbo;
    }

    public String getDescricaoCargo() {
        return descricaoCargo;
    }

    public void setDescricaoCargo(String descricaoCargo) {
        this.descricaoCargo = descricaoCargo;
    }

    public List<DtoRelatorioAdmissaoCargoEspecificacao> getListaEspecificacao() {
        return listaEspecificacao;
    }

    public void setListaEspecificacao(List<DtoRelatorioAdmissaoCargoEspecificacao> listaEspecificacao) {
        this.listaEspecificacao = listaEspecificacao;
    }

}
