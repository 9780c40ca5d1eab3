/*
 * Enum that pairs each intimation situation with a numeric code and a label, both fixed when the
 * constant is built.
 */
package br.gov.ms.tce.sicap.util;

/**
 * Intimation situations, each with a code and a label. APROVADA has the code that
 * IntimacaoDaoImpl.listIntimacaoAprovado reads as Constantes.SITUACAO_RETIFICACAO.
 */
public enum SituacaoIntimacao {

    APROVADA(2, "Aprovada");

    /**
     * Set only by the constructor and never changed, since the enum has no setters.
     */
    private Integer cod;
    private String descricao;

    private SituacaoIntimacao(Integer cod, String descricao) {
        this.cod = cod;
        this.descricao = descricao;
    }

    public Integer getCod() {
        return cod;
    }

    public String getDescricao() {
        return descricao;
    }

}
