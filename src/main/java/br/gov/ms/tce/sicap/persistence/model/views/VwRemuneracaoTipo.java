/*
 * Maps one row of sicap2.vw_remuneracao_tipo, keyed by cod. Each row ties a remuneration type to a
 * payroll through cod_folha and flags whether the type is deducted.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Read model over vw_remuneracao_tipo: the remuneration types used in one payroll.
 */
@Entity
@Table(name = "vw_remuneracao_tipo", schema = "sicap2")
public class VwRemuneracaoTipo implements Serializable {

    private static final long serialVersionUID = -8215736401928374650L;

    @Id
    @Column(name = "cod")
    private Integer cod;

    /**
     * A plain integer, so one payroll's rows are selected by comparing this value, with no join.
     */
    @Column(name = "cod_folha")
    private Integer codFolha;

    /**
     * True when the type is a deduction rather than an earning.
     */
    @Column(name = "descontar")
    private Boolean descontar;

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

    /**
     * Boxed Boolean that returns null when the column is null; using it directly in an if unboxes
     * it and throws NullPointerException.
     */
    public Boolean getDescontar() {
        return descontar;
    }

    public void setDescontar(Boolean descontar) {
        this.descontar = descontar;
    }
}
