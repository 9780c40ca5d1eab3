/*
 * Flat set of String values for a submission receipt report: import and submission codes, user
 * name, issuing unit, entry type, send date, delivery method, current formatted date, description,
 * logo and status. Every value, including dates and codes, is held as text, so any formatting or
 * conversion has to happen before the setters are called; the class itself converts nothing.
 */
package br.gov.ms.tce.sicap.dtoRel;

public class DtoRelatorioReciboRemessa {

    /**
     * Fields are public, so report code can read them directly or through the getters and both
     * paths see the same value.
     */
    public String codImportacao;
    public String codRemessa;
    public String nomeUsuario;
    public String unidadeGestoraEmitente;
    public String tipoEntrada;
    /**
     * Dates are kept as text, so comparing two of them compares characters rather than points in
     * time.
     */
    public String dataEnvio;
    public String meioEntrega;
    public String dataAtualFormatada;
    public String descricao;
    /**
     * The class holds logo as plain text and does no check on its content.
     */
    public String logo;
    public String situacao;

    /**
     * The explicit no-argument constructor leaves every field null; values are filled in
     * afterwards through the setters or the public fields.
     */
    public DtoRelatorioReciboRemessa() {
    }

    public String getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(String codImportacao) {
        this.codImportacao = codImportacao;
    }

    public String getCodRemessa() {
        return codRemessa;
    }

    public void setCodRemessa(String codRemessa) {
        this.codRemessa = codRemessa;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public String getUnidadeGestoraEmitente() {
        return unidadeGestoraEmitente;
    }

    public void setUnidadeGestoraEmitente(String unidadeGestoraEmitente) {
        this.unidadeGestoraEmitente = unidadeGestoraEmitente;
    }

    public String getTipoEntrada() {
        return tipoEntrada;
    }

    public void setTipoEntrada(String tipoEntrada) {
        this.tipoEntrada = tipoEntrada;
    }

    public String getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(String dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public String getMeioEntrega() {
        return meioEntrega;
    }

    public void setMeioEntrega(String meioEntrega) {
        this.meioEntrega = meioEntrega;
    }

    public String getDataAtualFormatada() {
        return dataAtualFormatada;
    }

    public void setDataAtualFormatada(String dataAtualFormatada) {
        this.dataAtualFormatada = dataAtualFormatada;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

}
