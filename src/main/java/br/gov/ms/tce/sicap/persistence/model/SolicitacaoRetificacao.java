/*
 * Maps one rectification request in sicap2.solicitacao_retificacao: who asked, for which unit, the
 * action and import type, its status, refusal or cancellation details and the last import sent.
 * Several foreign keys appear twice, as a writable Integer and as a read-only entity on the same
 * column, so keys change through the Integer fields and the entities are only filled when loading.
 * The request owns two child lists, the remessas it covers and a history log, both cascading every
 * operation and deleting removed entries. Children are added through AdicionarFilhos and
 * AdicionarFilhosLog, which also set the back-reference each child needs to store the request key.
 */
package br.gov.ms.tce.sicap.persistence.model;

import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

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

@Entity
@Table(name = "solicitacao_retificacao", schema = "sicap2")
public class SolicitacaoRetificacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * Stored as a full timestamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_inclusao")
    private Date dataInclusao;

    @Column(name = "cod_solicitante")
    private Integer codSolicitante;

    @Column(name = "acao")
    private Integer acao;

    @Column(name = "cod_tipo_importacao")
    private Integer codTipoImportacao;

    /**
     * Writable key of the validating user; the responsavel association below only reads this
     * column.
     */
    @Column(name = "cod_responsavel_validacao")
    private Integer codResponsavelValidacao;

    @ManyToOne
    @JoinColumn(name = "cod_responsavel_validacao", insertable = false, updatable = false)
    private UsuarioSicap responsavel;

    /**
     * Read-only person loaded from cod_solicitante; change the requester through codSolicitante.
     */
    @ManyToOne
    @JoinColumn(name = "cod_solicitante", insertable = false, updatable = false)
    private VwPessoa pessoa;

    @Column(name = "situacao")
    private Integer situacao;

    @Column(name = "cod_importacao_ultimo_envio")
    private Integer codImportacaoUltimoEnvio;

    /**
     * Read-only import loaded from cod_importacao_ultimo_envio; the key is written through
     * codImportacaoUltimoEnvio.
     */
    @ManyToOne
    @JoinColumn(name = "cod_importacao_ultimo_envio", insertable = false, updatable = false)
    private Importacao importacao;

    @Column(name = "arquivo_justificativa")
    private String arquivoJustificativa;

    @Column(name = "cod_ug")
    private Integer codUg;

    /**
     * Second VwPessoa link, this one through cod_ug, so ug and pessoa can point to different rows
     * of the same view.
     */
    @ManyToOne
    @JoinColumn(name = "cod_ug", insertable = false, updatable = false)
    private VwPessoa ug;

    @Column(name = "tipo")
    private Integer tipo;

    @Column(name = "detalhes_solicitacao")
    private String detalhesSolicitacao;

    @Column(name = "motivo_recusa")
    private String motivoRecusa;

    @Column(name = "cancelado_por")
    private String canceladoPor;

    /**
     * Full timestamp of the cancellation, kept alongside canceladoPor.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_cancelamento")
    private Date dataCancelamento;

    /**
     * Inverse side keyed by SolicitacaoRetificacaoRemessa.solicitacaoRetificacao, which writes
     * cod_solicitacao_retificacao; hidden from JSON output.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "solicitacaoRetificacao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SolicitacaoRetificacaoRemessa> solicitacaoRetificacaoRemessas = new ArrayList<>();

    /**
     * Adds the link and points it back at this request; without the back-reference the cascaded
     * insert has no value for cod_solicitacao_retificacao, because the child's Integer copy of
     * that key is read-only.
     */
    public void AdicionarFilhos(SolicitacaoRetificacaoRemessa filho) {
        this.solicitacaoRetificacaoRemessas.add(filho);
        filho.setSolicitacaoRetificacao(this);
    }

    /**
     * Inverse side keyed by SolicitacaoRetificacaoHistorico.solicitacaoRetificacaoHist; saving the
     * request saves new history rows, and entries dropped from the list are deleted.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "solicitacaoRetificacaoHist", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SolicitacaoRetificacaoHistorico> solicitacaoRetificacaoHistoricos = new ArrayList<>();

    /**
     * Same pattern as AdicionarFilhos for history entries: the entry's solicitacaoRetificacaoHist
     * is what writes its request key.
     */
    public void AdicionarFilhosLog(SolicitacaoRetificacaoHistorico filho) {
        this.solicitacaoRetificacaoHistoricos.add(filho);
        filho.setSolicitacaoRetificacaoHist(this);
    }

    public Integer getCodImportacaoUltimoEnvio() {
        return codImportacaoUltimoEnvio;
    }

    public void setCodImportacaoUltimoEnvio(Integer codImportacaoUltimoEnvio) {
        this.codImportacaoUltimoEnvio = codImportacaoUltimoEnvio;
    }

    public Integer getAcao() {
        return acao;
    }

    public void setAcao(Integer acao) {
        this.acao = acao;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public List<SolicitacaoRetificacaoHistorico> getSolicitacaoRetificacaoHistoricos() {
        return solicitacaoRetificacaoHistoricos;
    }

    public void setSolicitacaoRetificacaoHistoricos(List<SolicitacaoRetificacaoHistorico> solicitacaoRetificacaoHistoricos) {
        this.solicitacaoRetificacaoHistoricos = solicitacaoRetificacaoHistoricos;
    }

    public Integer getCodTipoImportacao() {
        return codTipoImportacao;
    }

    public void setCodTipoImportacao(Integer codTipoImportacao) {
        this.codTipoImportacao = codTipoImportacao;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Date getDataInclusao() {
        return dataInclusao;
    }

    public void setDataInclusao(Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public Date getDataCancelamento() {
        return dataCancelamento;
    }

    public void setDataCancelamento(Date dataCancelamento) {
        this.dataCancelamento = dataCancelamento;
    }

    public String getCanceladoPor() {
        return canceladoPor;
    }

    public void setCanceladoPor(String canceladoPor) {
        this.canceladoPor = canceladoPor;
    }
    
    public Integer getCodSolicitante() {
        return codSolicitante;
    }

    public void setCodSolicitante(Integer codSolicitante) {
        this.codSolicitante = codSolicitante;
    }

    public Integer getCodResponsavelValidacao() {
        return codResponsavelValidacao;
    }

    public void setCodResponsavelValidacao(Integer codResponsavelValidacao) {
        this.codResponsavelValidacao = codResponsavelValidacao;
    }

    public String getArquivoJustificativa() {
        return arquivoJustificativa;
    }

    public void setArquivoJustificativa(String arquivoJustificativa) {
        this.arquivoJustificativa = arquivoJustificativa;
    }

    public List<SolicitacaoRetificacaoRemessa> getSolicitacaoRetificacaoRemessas() {
        return solicitacaoRetificacaoRemessas;
    }

    public void setSolicitacaoRetificacaoRemessas(List<SolicitacaoRetificacaoRemessa> solicitacaoRetificacaoRemessas) {
        this.solicitacaoRetificacaoRemessas = solicitacaoRetificacaoRemessas;
    }

    public String getDetalhesSolicitacao() {
        return detalhesSolicitacao;
    }

    public void setDetalhesSolicitacao(String detalhesSolicitacao) {
        this.detalhesSolicitacao = detalhesSolicitacao;
    }

    public String getMotivoRecusa() {
        return motivoRecusa;
    }

    public void setMotivoRecusa(String motivoRecusa) {
        this.motivoRecusa = motivoRecusa;
    }

    public VwPessoa getUg() {
        return ug;
    }

    public void setUg(VwPessoa ug) {
        this.ug = ug;
    }

    public VwPessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(VwPessoa pessoa) {
        this.pessoa = pessoa;
    }

    public UsuarioSicap getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(UsuarioSicap responsavel) {
        this.responsavel = responsavel;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

}
