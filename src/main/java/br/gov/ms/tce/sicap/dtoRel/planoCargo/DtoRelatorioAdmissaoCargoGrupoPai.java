/*
 * Wrapper that only holds a list of groups, adding one nesting level between
 * DtoRelatorioAdmissaoCargo and its groups.
 */
package br.gov.ms.tce.sicap.dtoRel.planoCargo;

import java.util.List;

public class DtoRelatorioAdmissaoCargoGrupoPai {

    public List<DtoRelatorioAdmissaoCargoGrupo> listaGrupo;

    public List<DtoRelatorioAdmissaoCargoGrupo> getListaGrupo() {
        return listaGrupo;
    }

    public void setListaGrupo(List<DtoRelatorioAdmissaoCargoGrupo> listaGrupo) {
        this.listaGrupo = listaGrupo;
    }

}
