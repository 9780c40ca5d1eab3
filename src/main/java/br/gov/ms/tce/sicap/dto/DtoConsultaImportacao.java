/*
 * A plain carrier with no logic. A key missing from the JSON leaves its field null. Turning the
 * text into numbers or dates, and deciding what null or empty means, falls to the code that reads
 * these filters.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * Importacao search filters read by Gson from the "formulario" JSON; all values arrive as text.
 */
public class DtoConsultaImportacao {

    /**
     * Importacao code as text, so a value that is not a number is kept unchanged here.
     */
    private String cod;
    private String tipoEnvio;
    private String tipo;
    private String situacao;
    /**
     * User code, also kept as text.
     */
    private String codUsuarioInclusao;
    /**
     * dthInicio and dthFim are the two ends of a date range, both held as unparsed text.
     */
    private String dthInicio;
    private String dthFim;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(String tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getCodUsuarioInclusao() {
        return codUsuarioInclusao;
    }

    public void setCodUsuarioInclusao(String codUsuarioInclusao) {
        this.codUsuarioInclusao = codUsuarioInclusao;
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
