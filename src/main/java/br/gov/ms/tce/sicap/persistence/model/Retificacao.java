/*
 * Maps a row of sicap2.retificacao holding only a generated key, a unit code and an integer
 * status, with plain accessors and no relations.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "retificacao", schema = "sicap2")
public class Retificacao implements Serializable {

    /**
     * Assigned by the database identity column on insert, so it stays null until the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "cod_ug")
    private Integer codUg;

    @Column(name = "situacao")
    private Integer situacao;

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

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

}
