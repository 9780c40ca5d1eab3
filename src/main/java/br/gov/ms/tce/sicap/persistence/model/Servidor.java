/*
 * JPA entity for sicap2.servidor that maps only the database-generated key and the managing-unit
 * code.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A public servant of a managing unit (UG), as listed in the payroll.
 */
@Entity
@Table(name = "servidor", schema = "sicap2")
public class Servidor implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible when fields are added.
     */
    private static final long serialVersionUID = 2851937460182736154L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * A plain integer column, not an association, so setting it neither loads nor checks any UG
     * row.
     */
    @Column(name = "cod_ug")
    private Integer codUg;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }
}
