/*
 * Maps one row of sicap2.remessa, a submission identified by unit code, reference year and number,
 * with processing dates, an integer status and links to its type, its import and an optional
 * rectification source. It is the parent of several child collections: cargos and documentos are
 * lazy and start as null, while the four @JsonIgnore lists start empty and use cascade ALL with
 * orphanRemoval, so their rows are saved with the parent and deleted when dropped from the list.
 * Each child list is mapped by a field on the child entity, so that field, not membership in the
 * list, decides the stored key.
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
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "remessa", schema = "sicap2")
public class Remessa implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay compatible across builds that keep
     * the same fields.
     */
    private static final long serialVersionUID = -2681656558255302057L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "cod_protocolo_reserva")
    private Integer codProtocoloReserva;

    @Column(name = "cod_resp")
    private Integer codResp;

    @Column(name = "cod_protocolo")
    private Integer codProtocolo;

    @Column(name = "cod_ug")
    private Integer codUg;

    @Column(name = "ano_referencia")
    private Integer anoReferencia;

    @Column(name= "numero_referencia")
    private String numeroReferencia;

    @Column(name = "situacao")
    private Integer situacao;

    @Column(name = "descricao")
    private String descricao;

    @Column(name = "cod_processo")
    private String codProcesso;

    /**
     * The five date columns are stored as full timestamps and declared non-nullable in their
     * column mappings.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_inicio", nullable = false)
    private Date dthInicio;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_fim", nullable = false)
    private Date dthFim;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_inicio_resp", nullable = false)
    private Date dthInicioResp;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_fim_resp", nullable = false)
    private Date dthFimResp;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_remessa", nullable = false)
    private Date dataRemessa;
    
    /**
     * Owning side of the type link; tipo_remessa_COD is written from this association.
     */
    @ManyToOne
    @JoinColumn(name = "tipo_remessa_COD")
    private TipoRemessa tipoRemessa;

    /**
     * Owning side of the import link, written to importacao_COD.
     */
    @ManyToOne
    @JoinColumn(name = "importacao_COD")
    private Importacao importacao;

    /**
     * Not initialized here, so getCargos returns null on a new instance until set; it is not
     * hidden from JSON, so serializing a loaded Remessa reads it and needs the lazy collection to
     * be loadable at that moment.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "remessa", fetch = FetchType.LAZY)
    private List<Cargo> cargos;

    /**
     * Same lazy, null-until-set and JSON behaviour as cargos, for the submitted documents.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "remessa", fetch = FetchType.LAZY)
    private List<DocumentoSicap> documentos;
    
    /**
     * Inverse side keyed by the admissaoNew field on Admissao; adding an Admissao here without
     * setting that field on it leaves its link unset.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "admissaoNew", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Admissao> admissaoNew = new ArrayList<>();

    @JsonIgnore
    @OneToMany(mappedBy = "concurso", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Concurso> concurso = new ArrayList<>();

    @JsonIgnore
    @OneToMany(mappedBy = "vacancia", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Vacancia> vacancia = new ArrayList<>();

    /**
     * Inverse side keyed by SolicitacaoRetificacaoRemessa.remessaNew, which is read-only there, so
     * the cod_remessa of those rows comes from their own cod_remessa field, not from this list.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "remessaNew", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SolicitacaoRetificacaoRemessa> remessaNew = new ArrayList<>();

    /**
     * Read-only link to another Remessa through cod_retificacao; no writable mapping of that
     * column exists in this entity, so the value is only read.
     */
    @ManyToOne
    @JoinColumn(name = "cod_retificacao", insertable = false, updatable = false)
    private Remessa remessaRetificacao;

    /**
     * No-argument constructor that JPA uses when loading rows.
     */
    public Remessa() {
    }
    
    public List<Concurso> getConcurso() {
        return concurso;
    }

    public void setConcurso(List<Concurso> concurso) {
        this.concurso = concurso;
    }

    public List<Vacancia> getVacancia() {
        return vacancia;
    }

    public void setVacancia(List<Vacancia> vacancia) {
        this.vacancia = vacancia;
    }

    public List<SolicitacaoRetificacaoRemessa> getRemessaNew() {
        return remessaNew;
    }

    public void setRemessaNew(List<SolicitacaoRetificacaoRemessa> remessaNew) {
        this.remessaNew = remessaNew;
    }

    public List<Cargo> getCargos() {
        return cargos;
    }

    public void setCargos(List<Cargo> cargos) {
        this.cargos = cargos;
    }

    /**
     * Sets only the key; every other field stays null and the collection fields keep their
     * defaults.
     */
    public Remessa(Integer cod) {
        this.cod = cod;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodProtocoloReserva() {
        return codProtocoloReserva;
    }

    public void setCodProtocoloReserva(Integer codProtocoloReserva) {
        this.codProtocoloReserva = codProtocoloReserva;
    }

    public Integer getCodResp() {
        return codResp;
    }

    public void setCodResp(Integer codResp) {
        this.codResp = codResp;
    }

    public Integer getCodProtocolo() {
        return codProtocolo;
    }

    public void setCodProtocolo(Integer codProtocolo) {
        this.codProtocolo = codProtocolo;
    }

    public Integer getCodUg() {
        return codUg;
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

    public Date getDthInicio() {
        return dthInicio;
    }

    public void setDthInicio(Date dthInicio) {
        this.dthInicio = dthInicio;
    }

    public TipoRemessa getTipoRemessa() {
        return tipoRemessa;
    }

    public void setTipoRemessa(TipoRemessa tipoRemessa) {
        this.tipoRemessa = tipoRemessa;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

    public Date getDthInicioResp() {
        return dthInicioResp;
    }

    public void setDthInicioResp(Date dthInicioResp) {
        this.dthInicioResp = dthInicioResp;
    }  
    
    public Date getDthFimResp() {
        return dthFimResp;
    }

    public void setDthFimResp(Date dthFimResp) {
        this.dthFimResp = dthFimResp;
    }
    
    public Date getDthFim() {
        return dthFim;
    }

    public void setDthFim(Date dthFim) {
        this.dthFim = dthFim;
    }
    
     public List<DocumentoSicap> getDocumentos() {
        return documentos;
    }

    public void setDocumentos(List<DocumentoSicap> documentos) {
        this.documentos = documentos;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public Date getDataRemessa() {
        return dataRemessa;
    }

    public void setDataRemessa(Date dataRemessa) {
        this.dataRemessa = dataRemessa;
    }

    public String getCodProcesso() {
        return codProcesso;
    }

    public void setCodProcesso(String codProcesso) {
        this.codProcesso = codProcesso;
    }

    public Integer getAnoReferencia() {
        return anoReferencia;
    }

    public void setAnoReferencia(Integer anoReferencia) {
        this.anoReferencia = anoReferencia;
    }

    public String getNumeroReferencia() {
        return numeroReferencia;
    }

    public void setNumeroReferencia(String numeroReferencia) {
        this.numeroReferencia = numeroReferencia;
    }

    public Remessa getRemessaRetificacao() {
        return remessaRetificacao;
    }

    public void setRemessaRetificacao(Remessa remessaRetificacao) {
        this.remessaRetificacao = remessaRetificacao;
    }

    public List<Admissao> getAdmissaoNew() {
        return admissaoNew;
    }

    public void setAdmissaoNew(List<Admissao> admissaoNew) {
        this.admissaoNew = admissaoNew;
    }
    
}
