/*
 * Top of a nested report structure: header values for import code, submission number, date and
 * managing unit, plus a raw collection of laws and a list of DtoRelatorioAdmissaoCargoGrupoPai.
 * Each of those holds groups, groups hold cargo entries, cargo entries hold specifications, and
 * specifications hold admissions.
 */
package br.gov.ms.tce.sicap.dtoRel.planoCargo;

import java.util.Collection;
import java.util.List;

public class DtoRelatorioAdmissaoCargo {

    public Integer codImportacao;
    /**
     * NumeroRemessa and UnidadeGestora are capitalised while their accessors give bean properties
     * numeroRemessa and unidadeGestora, so field-based and property-based binding see different
     * names.
     */
    public Integer NumeroRemessa;
    public String data;
    public String UnidadeGestora;
    /**
     * Raw Collection, so element types are not checked and readers must cast what they take out.
     */
    public Collection listaLeis;
    public List<DtoRelatorioAdmissaoCargoGrupoPai> objetoComGrupos;

    public Integer getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(Integer codImportacao) {
        this.codImportacao = codImportacao;
    }

    public Integer getNumeroRemessa() {
        return NumeroRemessa;
    }

    public void setNumeroRemessa(Integer numeroRemessa) {
        NumeroRemessa = numeroRemessa;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUnidadeGestora() {
        return UnidadeGestora;
    }

    public void setUnidadeGestora(String unidadeGestora) {
        UnidadeGestora = unidadeGestora;
    }

    public Collection getListaLeis() {
        return listaLeis;
    }

    public void setListaLeis(Collection listaLeis) {
        this.listaLeis = listaLeis;
    }

    public List<DtoRelatorioAdmissaoCargoGrupoPai> getObjetoComGrupos() {
        return objetoComGrupos;
    }

    public void setObjetoComGrupos(List<DtoRelatorioAdmissaoCargoGrupoPai> objetoComGrupos) {
        this.objetoComGrupos = objetoComGrupos;
    }

}
