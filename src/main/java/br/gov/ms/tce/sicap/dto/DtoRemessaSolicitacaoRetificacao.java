/*
 * A plain carrier with no logic: codes of the remessa, its importacao and a vacancia, plus a
 * description.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * One remessa linked to a solicitacao de retificacao, as listed in its modal.
 */
public class DtoRemessaSolicitacaoRetificacao {

    /**
     * codRemessa and codImportacao are Integer, so either may be null when not set.
     */
    private Integer codRemessa;
    private Integer codImportacao;
    private String descricao;
    /**
     * Integer too, so it may stay null when no value is set.
     */
    private Integer codVacancia;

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getCodVacancia() {
        return codVacancia;
    }

    public void setCodVacancia(Integer codVacancia) {
        this.codVacancia = codVacancia;
    }

}
