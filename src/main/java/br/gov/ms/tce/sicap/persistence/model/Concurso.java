/*
 * Maps one row of sicap2.concurso to a JPA entity holding the year, number, status, modality,
 * unit, description and inclusion timestamp. It links to a submission record, a legal regime and a
 * cascading list of ConcursoVagas. Two fields map the same remessa_COD column, and only remessa is
 * written. Nothing in the class sets dthInclusao, so the caller must fill it before inserting.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the Concurso database table.
 * 
 */
@Entity
@Table(name = "concurso", schema = "sicap2")
public class Concurso implements Serializable {
    private static final long serialVersionUID = 3336058902396091144L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "ano")
    private Integer ano;

    @Column(name = "numero")
    private Integer numero;

    @Column(name = "cod_status")
    private Integer codStatus;

    /**
     * The field is named codModalidaConcurso but maps the column cod_modalidade_curso, so JPQL
     * uses the field name and native SQL uses the column name.
     */
    @Column(name = "cod_modalidade_curso")
    private Integer codModalidaConcurso;

    @Column(name = "cod_ug")
    private Integer codUg;

    @Column(name = "descricao")
    private String descricao;

    /**
     * The writable mapping of remessa_COD; assigning a Remessa here is what stores the link.
     */
    @ManyToOne
    @JoinColumn(name = "remessa_COD")
    private Remessa remessa;

    /**
     * Read-only copy of the remessa_COD join, so after loading it matches remessa, and setConcurso
     * never changes the stored value.
     */
    @ManyToOne
    @JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
    private Remessa concurso;

    /**
     * Read-only join, so setRegimeJuridico does not write regime_juridico_COD.
     */
    @ManyToOne
    @JoinColumn(name = "regime_juridico_COD", insertable = false, updatable = false)
    private RegimeJuridico regimeJuridico;

    /**
     * Owned by the concurso attribute of ConcursoVagas; cascade ALL persists, merges and removes
     * the vacancies along with the Concurso. The list is null on a new instance until it is set.
     */
    @OneToMany(cascade = { CascadeType.ALL }, mappedBy = "concurso")
    private List<ConcursoVagas> concursoVagas;

    
    /**
     * Declared non-null and stored with the time of day, and the class never fills it itself.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_inclusao", nullable = false)
    private Date dthInclusao;
    
    /** @return the dthInclusao */
    public Date getDthInclusao() {
        return dthInclusao;
    }

    /** @param dthInclusao the dthInclusao to set */
    public void setDthInclusao(Date dthInclusao) {
        this.dthInclusao = dthInclusao;
    }

    /** @return the concurso */
    public Remessa getConcurso() {
        return concurso;
    }

    /** @param concurso the concurso to set */
    public void setConcurso(Remessa concurso) {
        this.concurso = concurso;
    }

    public Integer getCod() {
        return this.cod;
    }
    

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getAno() {
        return this.ano;
    }
    

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    public Integer getNumero() {
        return this.numero;
    }
    

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Integer getCodStatus() {
        return this.codStatus;
    }
    

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getCodModalidaConcurso() {
        return this.codModalidaConcurso;
    }
    

    public void setCodModalidaConcurso(Integer codModalidaConcurso) {
        this.codModalidaConcurso = codModalidaConcurso;
    }

    public Integer getCodUg() {
        return this.codUg;
    }
   

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Remessa getRemessa() {
        return remessa;
    }

    public void setRemessa(Remessa remessa) {
        this.remessa = remessa;
    }

    public RegimeJuridico getRegimeJuridico() {
        return regimeJuridico;
    }

    public void setRegimeJuridico(RegimeJuridico regimeJuridico) {
        this.regimeJuridico = regimeJuridico;
    }

    public List<ConcursoVagas> getConcursoVagas() {
        return concursoVagas;
    }

    public void setConcursoVagas(List<ConcursoVagas> concursoVagas) {
        this.concursoVagas = concursoVagas;
    }
}
