/*
 * JPA entity for sicap2.erro, recording one error with a title, a long description, an inclusion
 * timestamp and the Importacao it belongs to. Unlike the read-only links in the neighbouring
 * entities, the importacao_COD join column here is writable, so setImportacao decides the stored
 * foreign key.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "erro", schema = "sicap2")
public class Erro implements Serializable {

    private static final long serialVersionUID = 416775293328609684L;

    /**
     * The database generates this on insert, so it is null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * Mapped as a large object, so the description is not bound by an ordinary string column
     * length.
     */
    @Lob
    @Column(name = "descricao")
    private String descricao;

    @Column(name = "titulo")
    private String titulo;

    /**
     * Stored with both date and time, not just the day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_inclusao")
    private Date dthInclusao;

    @ManyToOne
    @JoinColumn(name = "importacao_COD")
    private Importacao importacao;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public Date getDthInclusao() {
        return dthInclusao;
    }

    public void setDthInclusao(Date dthInclusao) {
        this.dthInclusao = dthInclusao;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
