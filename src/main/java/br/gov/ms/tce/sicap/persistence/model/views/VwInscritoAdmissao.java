/*
 * Maps each row of vw_inscrito_admissao in schema sicap2 onto a JPA entity: counts, codes and
 * flags as Integer, the numero column as Long, and names, cargo and document numbers as String.
 * The persistence annotations sit on the fields, so the provider reads and writes the fields
 * directly. The getter and setter pairs serve Java callers and hand values through unchanged.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_inscrito_admissao" , schema = "sicap2")
public class VwInscritoAdmissao implements Serializable {

    /**
     * Fixed stream version for Java serialization; change it only when earlier serialized forms
     * must stop reading into this class.
     */
    private static final long serialVersionUID = 3372894671665044425L;

    /**
     * Primary key. With IDENTITY generation the provider leaves cod unset on persist and takes the
     * value the database assigns, so callers need not fill it; finds and merges match on it.
     */
    @Column(name = "cod")
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer cod;
    
    /**
     * Every Integer field here is a wrapper, so a NULL column comes back as null rather than 0,
     * and unboxing it into an int without a check throws NullPointerException.
     */
    @Column(name = "cod_status")
    private Integer codStatus;
    
    @Column(name = "classificacao")
    private Integer classificacao;
    
    @Column(name = "portador_necessidade_especial")
    private Integer portadorNecessidadeEspecial;
    
    @Column(name = "sub_judice")
    private Integer subJudice;
    
    @Column(name = "situacao")
    private Integer situacao;

    @Column(name = "admissao")
    private Integer admissao;
    
    @Column(name = "vagas_concurso")
    private Integer vagasConcurso;
    
    @Column(name = "total_vagas")
    private Integer totalVagas;
    
    /**
     * The column names concurso_COD and concurso_vagas_COD carry an upper-case suffix; keep the
     * spelling exactly, since whether case matters is decided by the database's own rules.
     */
    @Column(name = "concurso_COD")
    private Integer concursoCod;

    @Column(name = "concurso_vagas_COD")
    private Integer concursoVagasCod;
    
    @Column(name = "cod_ug")
    private Integer codUg;

    @Column(name = "cod_cbo")
    private String codCbo;
    
    @Column(name = "nome")
    private String nome;
    
    @Column(name = "cpf")
    private String cpf;
    
    @Column(name = "cargo")
    private String cargo;
    
    @Column(name = "rg_numero")
    private String rgNumero;
    
    /**
     * numero is the one whole-number column mapped as Long, so values above Integer.MAX_VALUE
     * (2147483647) fit here but would not fit in the Integer fields.
     */
    @Column(name = "numero")
    private Long numero;
    
    @Column(name = "rg_orgao_emissor")
    private String rgOrgaoEmissor;

    /**
     * The accessors only copy the field in or out; nothing here trims, formats or validates cpf,
     * rg_numero or any other text before it reaches the column.
     */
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

    public Integer getAdmissao() {
        return admissao;
    }

    public void setAdmissao(Integer admissao) {
        this.admissao = admissao;
    }

    public Integer getVagasConcurso() {
        return vagasConcurso;
    }

    public void setVagasConcurso(Integer vagasConcurso) {
        this.vagasConcurso = vagasConcurso;
    }

    public Integer getTotalVagas() {
        return totalVagas;
    }

    public void setTotalVagas(Integer totalVagas) {
        this.totalVagas = totalVagas;
    }

    public Integer getConcursoCod() {
        return concursoCod;
    }

    public void setConcursoCod(Integer concursoCod) {
        this.concursoCod = concursoCod;
    }

    public Integer getConcursoVagasCod() {
        return concursoVagasCod;
    }

    public void setConcursoVagasCod(Integer concursoVagasCod) {
        this.concursoVagasCod = concursoVagasCod;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public String getCodCbo() {
        return codCbo;
    }

    public void setCodCbo(String codCbo) {
        this.codCbo = codCbo;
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
    
    public Long getNumero() {
		return numero;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public String getCargo() {
		return cargo;
	}

	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

}
