/*
 * JPA entity for the sicap2.regime_juridico domain table. Only the generated key is mapped, so no
 * other column of the table is read or written through it.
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
 * Domain table of legal regimes (regime jurídico) of a concurso.
 */
@Entity
@Table(name = "regime_juridico", schema = "sicap2")
public class RegimeJuridico implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = -1572930846615092873L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }
}
