/*
 * Search filter for imports that extends GenericPesquisaDTO with numeric criteria and a start and
 * end date. The int criteria default to 0 when never set, so a 0 here cannot be told apart from a
 * filter that was not given, while the two dates stay null instead.
 */
package br.gov.ms.tce.sicap.dto;

import java.util.Date;

import javax.persistence.Temporal;
import javax.persistence.TemporalType;

public class ImportacaoPesquisaDTO extends GenericPesquisaDTO {

    /**
     * Public like the other int criteria, so it can be read or written with or without the
     * accessors.
     */
    public int codImportacao;

    public int tipoEnvio;

    public int tipoImportacao;

    public int situacao;

    public int responsavelEnvio;

    public int codUg;

    @Temporal(TemporalType.DATE)
    private Date dataInicio;

    /**
     * No check ties dataFim to dataInicio, so an end date before the start date is kept as given.
     */
    @Temporal(TemporalType.DATE)
    private Date dataFim;

    public int getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(int codImportacao) {
        this.codImportacao = codImportacao;
    }

    public int getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(int tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public int getTipoImportacao() {
        return tipoImportacao;
    }

    public void setTipoImportacao(int tipoImportacao) {
        this.tipoImportacao = tipoImportacao;
    }

    public int getSituacao() {
        return situacao;
    }

    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    public int getResponsavelEnvio() {
        return responsavelEnvio;
    }

    public void setResponsavelEnvio(int responsavelEnvio) {
        this.responsavelEnvio = responsavelEnvio;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public int getCodUg() {
        return codUg;
    }

    public void setCodUg(int codUg) {
        this.codUg = codUg;
    }
}
