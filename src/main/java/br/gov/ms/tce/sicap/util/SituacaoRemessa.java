/*
 * Lists the states of a submission, each with a numeric code and a display label. get() returns
 * all ten constants in declaration order as a new list.
 */
package br.gov.ms.tce.sicap.util;

import java.util.ArrayList;
import java.util.Collection;

public enum SituacaoRemessa {

    AGUARDANDO_PROCESSAMENTO(1, "Aguardando Processamento"),
    INICIADO(2, "Iniciado"),
    PROCESSADO(3, "Processado"),
    /**
     * The code is not unique. PROCESSADO_ERRO, AGUARDANDO_PROTOCOLO and DESCARTADO all carry 4, so
     * a lookup by cod cannot tell them apart, and these states must be compared by constant. The
     * constants that follow step from 5 to 8.
     */
    PROCESSADO_ERRO(4, "Processado com Erro"),
    AGUARDANDO_PROTOCOLO(4, "Aguardando Protocolo"),
    DESCARTADO(4, "Descartado"),
    RETIFICADO(5, "Retificado"),
    AUTUACAO_DE_PROCESSO_TCE(6, "Autuação de Processo eTCE"),
    RECEBIDO(7, "Recebido"),
    TCE_PROVIMENTO_ERRO(8, "Provimento eTCE ERRO");
    
    private Integer cod;
    private String descricao;

    private SituacaoRemessa(Integer cod, String descricao) {
        this.cod = cod;
        this.descricao = descricao;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * The list holds the three code-4 constants as separate entries.
     */
    public static Collection<SituacaoRemessa> get() {
        Collection<SituacaoRemessa> c = new ArrayList<>();

        c.add(SituacaoRemessa.AGUARDANDO_PROCESSAMENTO);
        c.add(SituacaoRemessa.INICIADO);
        c.add(SituacaoRemessa.PROCESSADO);
        c.add(SituacaoRemessa.PROCESSADO_ERRO);
        c.add(SituacaoRemessa.AGUARDANDO_PROTOCOLO);
        c.add(SituacaoRemessa.DESCARTADO);
        c.add(SituacaoRemessa.RETIFICADO);
        c.add(SituacaoRemessa.AUTUACAO_DE_PROCESSO_TCE);
        c.add(SituacaoRemessa.RECEBIDO);
        c.add(SituacaoRemessa.TCE_PROVIMENTO_ERRO);
        return c;
    }

}
