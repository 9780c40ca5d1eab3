/*
 * JPA entity for sicap2.inscrito, one applicant for a contest vacancy: name, CPF, RG number and
 * issuer, ranking, special-needs and sub judice codes, plus status and situation codes. It is the
 * mapped side of ConcursoVagas.inscritos. Its concurso_vagas_COD and remessa_COD links are both
 * read-only, so neither foreign key is ever written through this class.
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
 * Entidade da tabela inscrito. Inscrito em uma das vagas de um concurso
 */

@Entity
@Table(name = "inscrito", schema = "sicap2")
public class Inscrito implements Serializable {

    private static final long serialVersionUID = 3336058902396091144L;

    /**
     * The database generates this on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "cod_status")
    private Integer codStatus;
    
    @Column(name = "classificacao")
    private Integer classificacao;

    /**
     * An Integer column, as is subJudice, so any numeric code the caller stores is accepted here
     * rather than a true/false flag.
     */
    @Column(name = "portador_necessidade_especial")
    private Integer portadorNecessidadeEspecial;
    
    @Column(name = "sub_judice")
    private Integer subJudice;
    
    @Column(name = "situacao")
    private Integer situacao;
    
    @Column(name = "nome")
    private String nome;
    
    /**
     * The column is sized for the 11 digits of a CPF without punctuation; the formatted form with
     * dots and a dash has 14 characters and does not fit.
     */
    @Column(name = "cpf", length = 11)
    private String cpf;
    
    @Column(name = "rg_numero")
    private String rgNumero;
    
    @Column(name = "rg_orgao_emissor")
    private String rgOrgaoEmissor;
    
    //bi-directional many-to-one association to ConcursoVagas
    @ManyToOne
    @JoinColumn(name = "concurso_vagas_COD", insertable = false, updatable = false)
    private ConcursoVagas concursoVagas;
    
    /**
     * Read-only like concursoVagas: setRemessa or setConcursoVagas changes only the in-memory
     * link, and the columns keep their stored values.
     */
    @ManyToOne
    @JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
    private Remessa remessa;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getClassificacao() {
        return classificacao;
    }

    public void setClassificacao(Integer classificacao) {
        this.classificacao = classificacao;
    }

    public Integer getPortadorNecessidadeEspecial() {
        return portadorNecessidadeEspecial;
    }

    public void setPortadorNecessidadeEspecial(Integer portadorNecessidadeEspecial) {
        this.portadorNecessidadeEspecial = portadorNecessidadeEspecial;
    }

    public Integer getSubJudice() {
        return subJudice;
    }

    public void setSubJudice(Integer subJudice) {
        this.subJudice = subJudice;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getRgNumero() {
        return rgNumero;
    }

    public void setRgNumero(String rgNumero) {
        this.rgNumero = rgNumero;
    }

    public String getRgOrgaoEmissor() {
        return rgOrgaoEmissor;
    }

    public void setRgOrgaoEmissor(String rgOrgaoEmissor) {
        this.rgOrgaoEmissor = rgOrgaoEmissor;
    }

    public ConcursoVagas getConcursoVagas() {
        return concursoVagas;
    }

    /**
     * The join column is neither insertable nor updatable, so setting this link and adding the
     * Inscrito to ConcursoVagas.getInscritos() still leaves concurso_vagas_COD unwritten by JPA.
     */
    public void setConcursoVagas(ConcursoVagas concursoVagas) {
        this.concursoVagas = concursoVagas;
    }

    public Remessa getRemessa() {
        return remessa;
    }

    public void setRemessa(Remessa remessa) {
        this.remessa = remessa;
    }

}
