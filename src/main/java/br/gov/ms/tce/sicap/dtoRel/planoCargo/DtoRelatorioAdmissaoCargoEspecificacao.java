/*
 * One specification under a cargo in the admission report: description, workload, vacancy counts,
 * an order value and the admissions listed beneath it.
 */
package br.gov.ms.tce.sicap.dtoRel.planoCargo;

import java.util.List;

public class DtoRelatorioAdmissaoCargoEspecificacao {

    public List<DtoRelatorioAdmissaoCargoAdmissao> listaAdmissao;
    public String descricao;
    public String cargaHoraria;
    /**
     * Vacancy counts are Strings, so nothing here checks that they are numeric or that total
     * equals available plus occupied.
     */
    public String vagasTotal;
    public String vagasDisponiveis;
    /**
     * The getter and setter keep this same spelling, so the bean property name is vagasOcupadadas.
     */
    public String vagasOcupadadas;
    /**
     * ordem is text too; if sorted as a String, "10" comes before "9" unless values are padded.
     */
    public String ordem;

    public List<DtoRelatorioAdmissaoCargoAdmissao> getListaAdmissao() {
        return listaAdmissao;
    }

    public void setListaAdmissao(List<DtoRelatorioAdmissaoCargoAdmissao> listaAdmissao) {
        this.listaAdmissao = listaAdmissao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getCargaHoraria() {
        return cargaHoraria;
    }

    public void setCargaHoraria(String cargaHoraria) {
        this.cargaHoraria = cargaHoraria;
    }

    public String getVagasTotal() {
        return vagasTotal;
    }

    public void setVagasTotal(String vagasTotal) {
        this.vagasTotal = vagasTotal;
    }

    public String getVagasDisponiveis() {
        return vagasDisponiveis;
    }

    public void setVagasDisponiveis(String vagasDisponiveis) {
        this.vagasDisponiveis = vagasDisponiveis;
    }

    public String getVagasOcupadadas() {
        return vagasOcupadadas;
    }

    public void setVagasOcupadadas(String vagasOcupadadas) {
        this.vagasOcupadadas = vagasOcupadadas;
    }

    public String getOrdem() {
        return ordem;
    }

    public void setOrdem(String ordem) {
        this.ordem = ordem;
    }

}
