/*
 * A plain carrier with no logic; each value is set and read through its own accessor pair.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * Data shown in the concurso/vacancia modal: remessa and importacao codes, sender and
 * justification file link.
 */
public class DtoConcursoVacanciaDadosModal {

    /**
     * Both codes are Integer, so either may be null when not set.
     */
    private Integer codRemessa;
    private Integer codImportacao;
    /**
     * Holds the user's name as text, not a user code.
     */
    private String usuarioInclusao;
    /**
     * Text as given, with no check on its form.
     */
    private String justificativa;

    public Integer getCodRemessa() {
        return codRemessa;
    }

    public void setCodRemessa(Integer codRemessa) {
        this.codRemessa = codRemessa;
    }

    public Integer getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(Integer codImportacao) {
        this.codImportacao = codImportacao;
    }

    public String getUsuarioInclusao() {
        return usuarioInclusao;
    }

    public void setUsuarioInclusao(String usuarioInclusao) {
        this.usuarioInclusao = usuarioInclusao;
    }

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

}
