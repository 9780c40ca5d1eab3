/*
 * Maps one row of the sicap2.admissao table to a JPA entity, holding coded integers, registration
 * strings, dates and links to a person, a submission record and a post attribute. The provider
 * fills and writes the fields directly, because the mapping annotations sit on the fields. The
 * accessors only read or replace fields, and nothing here checks or converts values. Several links
 * share or reuse join columns as read-only copies. The vacancies list is the only relationship
 * this entity cascades to.
 */
package br.gov.ms.tce.sicap.persistence.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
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
 * The persistent class for the Admissao database table.
 *
 */
@Entity
@Table(name = "admissao", schema = "sicap2")
public class Admissao implements Serializable {

    private static final long serialVersionUID = -3498080866721241054L;

    /**
     * The database generates the key on insert (IDENTITY), so a new instance keeps cod null until
     * it has been persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "teve_vacancia_descartada")
    private Boolean teveVacanciaDescartada;

    @Column(name = "cod_status")
    private Integer codStatus;

    /**
     * Each nullable = false column here is declared non-null for schema generation, but the class
     * itself never checks for null before saving.
     */
    @Column(name = "cod_ug", nullable = false)
    private Integer codUg;

    @Column(name = "tipo_admissao", nullable = false)
    private Integer tipoAdmissao;

    @Column(name = "tipo_provimento", nullable = false)
    private Integer tipoProvimento;

    @Column(name = "situacao_admissao", nullable = false)
    private Integer situacaoAdmissao;

    @Column(name = "situacao", nullable = false)
    private Integer situacao;

    @Column(name = "matricula", nullable = false)
    private String matricula;

    @Column(name = "cargo_funcao")
    private String cargoFuncao;

    @Column(name = "dv_matricula", nullable = false)
    private String dvMatricula;

    /**
     * Stored as TIMESTAMP, so the time of day is kept, while the start, possession and end dates
     * below are DATE columns and keep only the day.
     */
    @Column(name = "data_nomeacao", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNomeacao;

    @Column(name = "data_inicio", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dataInicio;

    
    /**
     * Field access makes the attribute name DataPosse, with a capital D, so JPQL queries and
     * mappedBy references must spell it that way and not dataPosse.
     */
    @Column(name = "data_posse", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date DataPosse;

    @Column(name = "data_fim", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dataFim;

    /**
     * Read-only join, so the provider never writes pessoa_COD from this field; setting pessoa
     * changes only the loaded object and leaves the stored link as it was.
     */
    @ManyToOne
    @JoinColumn(name = "pessoa_COD", insertable = false, updatable = false)
    private Pessoa pessoa;

    /**
     * This is the writable mapping of remessa_COD; assigning a Remessa here is what stores the
     * link.
     */
    @ManyToOne
    @JoinColumn(name = "remessa_COD")
    private Remessa remessa;

    /**
     * Maps the same remessa_COD column as remessa but read-only, so after loading both fields
     * refer to the same row, and changes made through setAdmissaoNew are not stored.
     */
    @ManyToOne
    @JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
    private Remessa admissaoNew;

    /**
     * Read-only join, and it is the inverse target of CargoAtributo.remessas, so
     * cargo_atributo_COD is not written through either side.
     */
    @ManyToOne
    @JoinColumn(name = "cargo_atributo_COD", insertable = false, updatable = false)
    private CargoAtributo cargoAtributo;
    
    @JsonIgnore
    @OneToMany(mappedBy = "admissao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Vacancia> vacancias = new ArrayList<>();
	
	public List<Vacancia> getVacancias() {
		return vacancias;
	}

	/**
	 * Swaps in the caller's list as the tracked collection, so later changes to that list count
	 * toward cascade and orphan removal.
	 */
	public void setVacancias(List<Vacancia> vacancias) {
		this.vacancias = vacancias;
	}

	/** default constructor */
    public Admissao() {
    }

    /**
     * Static accessor that returns the constant serialization id; it is not part of the persisted
     * state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Boolean getTeveVacanciaDescartada() {
        return teveVacanciaDescartada;
    }

    public void setTeveVacanciaDescartada(Boolean teveVacanciaDescartada) {
        this.teveVacanciaDescartada = teveVacanciaDescartada;
    }

    /**
     * Fills the key, unit code, admission type, registration number and check digit, person and
     * submission; every other field stays null. pessoa is only held in memory because its join is
     * read-only.
     */
    public Admissao(Integer cod, Integer codUg, Integer tipoAdmissao, String matricula, String dvMatricula,
            Pessoa pessoa, Remessa remessa) {
        this.cod = cod;
        this.codUg = codUg;
        this.tipoAdmissao = tipoAdmissao;
        this.matricula = matricula;
        this.dvMatricula = dvMatricula;
        this.pessoa = pessoa;
        this.remessa = remessa;

    }

    /** @return the cargoFuncao */
    public String getCargoFuncao() {
        return cargoFuncao;
    }

    /** @param cargoFuncao the cargoFuncao to set */
    public void setCargoFuncao(String cargoFuncao) {
        this.cargoFuncao = cargoFuncao;
    }

    /** @return the dataPosse */
    public Date getDataPosse() {
        return DataPosse;
    }

    /** @param dataPosse the dataPosse to set */
    public void setDataPosse(Date dataPosse) {
        DataPosse = dataPosse;
    }

    /**
     * Sets only the key and leaves every other field null.
     */
    public Admissao(Integer cod) {
        this.cod = cod;
    }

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

    public Integer getTipoAdmissao() {
        return tipoAdmissao;
    }

    public void setTipoAdmissao(Integer tipoAdmissao) {
        this.tipoAdmissao = tipoAdmissao;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getDvMatricula() {
        return dvMatricula;
    }

    public void setDvMatricula(String dvMatricula) {
        this.dvMatricula = dvMatricula;
    }

    public Remessa getRemessa() {
        return remessa;
    }

    public void setRemessa(Remessa remessa) {
        this.remessa = remessa;
    }

    public Date getDataNomeacao() {
        return dataNomeacao;
    }

    public void setDataNomeacao(Date dataNomeacao) {
        this.dataNomeacao = dataNomeacao;
    }

    public CargoAtributo getCargoAtributo() {
        return cargoAtributo;
    }

    public void setCargoAtributo(CargoAtributo cargoAtributo) {
        this.cargoAtributo = cargoAtributo;
    }

    public Integer getSituacaoAdmissao() {
        return situacaoAdmissao;
    }

    public void setSituacaoAdmissao(Integer situacaoAdmissao) {
        this.situacaoAdmissao = situacaoAdmissao;
    }

    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public Integer getTipoProvimento() {
        return tipoProvimento;
    }

    public void setTipoProvimento(Integer tipoProvimento) {
        this.tipoProvimento = tipoProvimento;
    }

    public Remessa getAdmissaoNew() {
        return admissaoNew;
    }

    public void setAdmissaoNew(Remessa admissaoNew) {
        this.admissaoNew = admissaoNew;
    }
}
