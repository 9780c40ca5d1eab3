/*
 * JPA entity for sicap2.tipo_remessa that maps only its database-generated key.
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
 * Domain table of remessa types.
 */
@Entity
@Table(name = "tipo_remessa", schema = "sicap2")
public class TipoRemessa implements Serializable {

    private static final long serialVersionUID = 8406217395520741836L;

    /**
     * With IDENTITY the database assigns this on insert, so new instances carry null until
     * persisted.
     */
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
