/*
 * Maps table folha_pagamento. Each row links one Servidor to one Remessa for a month and year.
 * Both links are owning @ManyToOne sides written through their foreign key columns.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A payroll entry for one reference month and year, sent in a remessa.
 */
@Entity
@Table(name = "folha_pagamento", schema = "sicap2")
public class FolhaPagamento implements Serializable {

    private static final long serialVersionUID = -6203518470917233645L;

    /**
     * IDENTITY: cod stays null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * Year and month are stored as separate Integers, and the entity accepts any value in either.
     */
    @Column(name = "ano_referencia")
    private Integer anoReferencia;

    @Column(name = "mes_referencia")
    private Integer mesReferencia;

    @ManyToOne
    @JoinColumn(name = "remessa_COD")
    private Remessa remessa;

    /**
     * Writes servidor_COD, with the same eager default as remessa.
     */
    @ManyToOne
    @JoinColumn(name = "servidor_COD")
    private Servidor servidor;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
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

    public Remessa getRemessa() {
        return remessa;
    }

    public void setRemessa(Remessa remessa) {
        this.remessa = remessa;
    }

    public Servidor getServidor() {
        return servidor;
    }

    public void setServidor(Servidor servidor) {
        this.servidor = servidor;
    }
}
