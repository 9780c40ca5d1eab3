/*
 * JPA entity for sicap2.tipo_vacancia: a generated key and a description. The vacancy report test
 * persists one per case and links vacancia rows to it through tipo_vacancia_COD.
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
 * Domain table of vacancy types.
 */
@Entity
@Table(name = "tipo_vacancia", schema = "sicap2")
public class TipoVacancia implements Serializable {

    private static final long serialVersionUID = -3748120596627183409L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * The text the vacancy report prints; the report test tells its two cases apart by this value.
     */
    @Column(name = "descricao")
    private String descricao;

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
}
