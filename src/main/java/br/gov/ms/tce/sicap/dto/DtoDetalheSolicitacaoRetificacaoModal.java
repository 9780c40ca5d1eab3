/*
 * A plain carrier with no logic. The numeric fields hold codes without their descriptions, so
 * turning them into readable text happens elsewhere.
 */
package br.gov.ms.tce.sicap.dto;

import java.util.Date;

/**
 * Details of one solicitacao de retificacao shown in its modal.
 */
public class DtoDetalheSolicitacaoRetificacaoModal {

    /**
     * acao, situacao, tipo and tipoImportacao are Integer codes, and each may be null when not
     * set.
     */
    private Integer acao;
    /**
     * Text as given, with no check on its form.
     */
    private String arquivoJustificativa;
    private String detalhesSolicitacao;
    /**
     * getDataInclusao returns this same Date object, which is mutable, so a caller that changes it
     * also changes this DTO.
     */
    private Date dataInclusao;
    private Integer situacao;
    private Integer tipo;
    private Integer tipoImportacao;

    public Integer getAcao() {
        return acao;
    }

    public void setAcao(Integer acao) {
        this.acao = acao;
    }

    public String getArquivoJustificativa() {
        return arquivoJustificativa;
    }

    public void setArquivoJustificativa(String arquivoJustificativa) {
        this.arquivoJustificativa = arquivoJustificativa;
    }

    public String getDetalhesSolicitacao() {
        return detalhesSolicitacao;
    }

    public void setDetalhesSolicitacao(String detalhesSolicitacao) {
        this.detalhesSolicitacao = detalhesSolicitacao;
    }

    public Date getDataInclusao() {
        return dataInclusao;
    }

    public void setDataInclusao(Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getTipoImportacao() {
        return tipoImportacao;
    }

    public void setTipoImportacao(Integer tipoImportacao) {
        this.tipoImportacao = tipoImportacao;
    }

}
