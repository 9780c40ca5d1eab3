/*
 * Maps one row of sicap2.vw_folha_pagamento_servidor, keyed by cod. Each row links a payroll
 * (cod_folha), a servant (cod_servidor) and a UG, and carries the reference year and month and the
 * servant's CPF. The links are plain integers, so loading a row loads no Servidor or payroll
 * entity, and callers filter on these columns directly.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Read model over vw_folha_pagamento_servidor: one servant's line in a payroll month of a UG.
 */
@Entity
@Table(name = "vw_folha_pagamento_servidor", schema = "sicap2")
public class VwFolhaPagamentoServidor implements Serializable {

    private static final long serialVersionUID = 4630918275104837261L;

    /**
     * There is no generator, so the view supplies cod. It must be unique per row, or rows collapse
     * into one instance within a persistence context.
     */
    @Id
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "cod_folha")
    private Integer codFolha;

    @Column(name = "cod_servidor")
    private Integer codServidor;

    @Column(name = "cod_ug")
    private Integer codUg;

    /**
     * Year and month are separate integer columns, so matching a period means comparing both
     * fields, not a date.
     */
    @Column(name = "ano_referencia")
    private Integer anoReferencia;

    @Column(name = "mes_referencia")
    private Integer mesReferencia;

    /**
     * Stored as text, as in Pessoa, so leading zeros are kept.
     */
    @Column(name = "cpf")
    private String cpf;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodFolha() {
        return codFolha;
    }

    public void setCodFolha(Integer codFolha) {
        this.codFolha = codFolha;
    }

    public Integer getCodServidor() {
        return codServidor;
    }

    public void setCodServidor(Integer codServidor) {
        this.codServidor = codServidor;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public Integer getAnoReferencia() {
        return anoReferencia;
    }

    public void setAnoReferencia(Integer anoReferencia) {
        this.anoReferencia = anoReferencia;
    }

    public Integer getMesReferencia() {
        return mesReferencia;
    }

    public void setMesReferencia(Integer mesReferencia) {
        this.mesReferencia = mesReferencia;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }
}
