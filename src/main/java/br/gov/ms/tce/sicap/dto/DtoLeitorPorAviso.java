/*
 * A plain carrier with no logic: a reader's name and the Date of reading.
 */
package br.gov.ms.tce.sicap.dto;

import java.util.Date;

/**
 * A user who read an aviso, with the reading date.
 */
public class DtoLeitorPorAviso {

    private String nome;
    /**
     * The underscore also appears in getData_leitura and setData_leitura, so anything that maps by
     * property name sees data_leitura.
     */
    private Date data_leitura;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Date getData_leitura() {
        return data_leitura;
    }

    public void setData_leitura(Date data_leitura) {
        this.data_leitura = data_leitura;
    }

}
