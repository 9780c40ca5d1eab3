/*
 * A plain carrier with no logic: a caller fills it through the setters and reads it back through
 * the getters, as Exemplo does when it prints the code, tipo, situacao text and send date of each
 * row. Each coded value sits beside its text, so the number and the words can be read separately.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * One importacao row of the paged API listing, with codes and their descriptions. dataEnvio is
 * dd/MM/yyyy text.
 */
public class ConsultaImportacaoDTO {

    /**
     * Key of the importacao this row describes.
     */
    private Integer codImportacao;
    /**
     * Numeric code whose readable form is tipoEnvio; nothing here keeps the two in step.
     */
    private Integer codTipoEnvio;
    private String tipoEnvio;
    /**
     * Numeric code paired with the tipoImportacao text.
     */
    private Integer codTipoImportacao;
    private String tipoImportacao;
    private String nomeResponsavelEnvio;
    /**
     * Code of the sender, stored beside nomeResponsavelEnvio.
     */
    private Integer codResponsavelEnvio;
    /**
     * Text rather than Date: the day comes first, so sorting these strings compares days before
     * months or years and does not follow calendar order.
     */
    private String dataEnvio;
    private String caminhoErro;
    /**
     * Numeric situacao paired with descricaoSituacao; both stay null until set.
     */
    private Integer codSituacao;
    private String descricaoSituacao;

    public Integer getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(Integer codImportacao) {
        this.codImportacao = codImportacao;
    }

    public Integer getCodTipoEnvio() {
        return codTipoEnvio;
    }

    public void setCodTipoEnvio(Integer codTipoEnvio) {
        this.codTipoEnvio = codTipoEnvio;
    }

    public String getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(String tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public Integer getCodTipoImportacao() {
        return codTipoImportacao;
    }

    public void setCodTipoImportacao(Integer codTipoImportacao) {
        this.codTipoImportacao = codTipoImportacao;
    }

    public String getTipoImportacao() {
        return tipoImportacao;
    }

    public void setTipoImportacao(String tipoImportacao) {
        this.tipoImportacao = tipoImportacao;
    }

    public String getNomeResponsavelEnvio() {
        return nomeResponsavelEnvio;
    }

    public void setNomeResponsavelEnvio(String nomeResponsavelEnvio) {
        this.nomeResponsavelEnvio = nomeResponsavelEnvio;
    }

    public Integer getCodResponsavelEnvio() {
        return codResponsavelEnvio;
    }

    public void setCodResponsavelEnvio(Integer codResponsavelEnvio) {
        this.codResponsavelEnvio = codResponsavelEnvio;
    }

    public String getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(String dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public String getCaminhoErro() {
        return caminhoErro;
    }

    public void setCaminhoErro(String caminhoErro) {
        this.caminhoErro = caminhoErro;
    }

    public Integer getCodSituacao() {
        return codSituacao;
    }

    public void setCodSituacao(Integer codSituacao) {
        this.codSituacao = codSituacao;
    }

    public String getDescricaoSituacao() {
        return descricaoSituacao;
    }

    public void setDescricaoSituacao(String descricaoSituacao) {
        this.descricaoSituacao = descricaoSituacao;
    }

}
