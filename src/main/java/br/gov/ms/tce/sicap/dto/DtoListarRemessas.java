/*
 * A plain carrier with no logic: one remessa's code and its description text.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * One remessa of an importacao: its code and description.
 */
public class DtoListarRemessas {

    private Integer codRemessa;
    private String descricao;

    public Integer getCodRemessa() {
        return codRemessa;
    }

    public void setCodRemessa(Integer codRemessa) {
        this.codRemessa = codRemessa;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
