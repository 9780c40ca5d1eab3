/*
 * A plain carrier with no logic. A key missing from the JSON leaves its field null. Converting the
 * text to codes or dates, and treating empty values, happens where the filters are read.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * Import follow-up filters read by Gson from the "formulario" JSON; all values arrive as text.
 */
public class DtoPesquisaAcompanhamentoImportacao {

    /**
     * situacao, tipoImportacao and tipoEnvio are code values, still held as text.
     */
    private String situacao;
    private String tipoImportacao;
    private String tipoEnvio;
    /**
     * Importacao code as text; text that is not a number passes through unchanged.
     */
    private String codImportacao;
    /**
     * A unidade gestora name, not a code, so any match against it is made on the name.
     */
    private String nomeUnidadeGestora;
    /**
     * dthInicio and dthFim bound a date range, both as unparsed text.
     */
    private String dthInicio;
    private String dthFim;

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getTipoImportacao() {
        return tipoImportacao;
    }

    public void setTipoImportacao(String tipoImportacao) {
        this.tipoImportacao = tipoImportacao;
    }

    public String getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(String tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public String getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(String codImportacao) {
        this.codImportacao = codImportacao;
    }

    public String getNomeUnidadeGestora() {
        return nomeUnidadeGestora;
    }

    public void setNomeUnidadeGestora(String nomeUnidadeGestora) {
        this.nomeUnidadeGestora = nomeUnidadeGestora;
    }

    public String getDthInicio() {
        return dthInicio;
    }

    public void setDthInicio(String dthInicio) {
        this.dthInicio = dthInicio;
    }

    public String getDthFim() {
        return dthFim;
    }

    public void setDthFim(String dthFim) {
        this.dthFim = dthFim;
    }

}
