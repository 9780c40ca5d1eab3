/*
 * JPA entity holding one row of the sicap2 retificacao table. The row records who requested it,
 * the remessa it targets, the request and response documents, texts and dates, and a numeric
 * situacao code. The scalar columns are plain getter/setter pairs with no logic, and the database
 * assigns cod on insert. The remessa link and the scalar codRemessaRetificada share one column,
 * and only the scalar is written: callers set the code, and the provider fills the association
 * when the row is loaded. Child Importacao rows point back through their own intimacao field and
 * follow this entity through every cascaded operation.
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
 * The persistent class for the retificacao database table.
 * 
 */

@Entity
@Table(name = "retificacao", schema = "sicap2")
public class Intimacao implements Serializable {

    /**
     * Fixed stream version, so serialized instances stay readable across builds while the field
     * layout remains compatible.
     */
    private static final long serialVersionUID = 979075157485078653L;
    /**
     * Identity generation leaves the key null on a new instance until the insert is executed and
     * the database returns the value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * Like most columns here, this one is mapped as NOT NULL, so a row must carry a value for it
     * when written; schema generation derives the constraint from this flag.
     */
    @Column(name = "cod_ug", nullable = false)
    private Integer codUg;

    @Column(name = "cod_usuario_solicitante", nullable = false)
    private Integer codUsuarioSolicitante;

    /**
     * Writable owner of cod_remessa_retificada. The remessa association maps the same column
     * read-only, so changing this code is what changes the stored link, and remessa reflects the
     * change only once the row is read back from the database.
     */
    @Column(name = "cod_remessa_retificada", nullable = false)
    private Integer codRemessaRetificada;

    @Column(name = "cod_documento_solicitacao", nullable = false)
    private Integer codDocumentoSolicitacao;
    
    @Column(name = "cod_documento_resposta", nullable = false)
    private Integer codDocumentoResposta;

    @Column(name = "situacao", nullable = false)
    private Integer situacao;

    @Column(name = "cod_remessa_importacao", nullable = false)
    private Integer codRemessaImportacao;

    @Column(name = "cod_notifica", nullable = false)
    private Integer codNotifica; 
    
    @Column(name = "cod_ato_anp", nullable = false)
    private Integer codAtoAnp; 
    
    @Column(name = "cod_ato_notificacao", nullable = false)
    private Integer codAtoNotificacao;
    
    @Column(name = "cod_usuario_inclusao", nullable = false)
    private Integer codUsuarioInclusao;
    
    @Column(name = "cod_funcionario", nullable = false)
    private Integer codFuncionario;
    
    @Column(name = "cod_protocolo", nullable = false)
    private Integer codProtocolo;

    /**
     * TIMESTAMP keeps both the date and the time of day; dataVencimento and dthInclusao use the
     * same precision.
     */
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "data_retificacao", nullable = false)
    private Date dataRetificacao;

    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "data_vencimento", nullable = false)
    private Date dataVencimento;
    
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "dth_inclusao", nullable = false)
    private Date dthInclusao;

    @Column(name = "texto_solicitacao", nullable = false)
    private String textoSolicitacao;
    
    @Column(name = "texto_analista", nullable = false)
    private String textoAnalista;
    
    @Column(name = "texto_resposta", nullable = false)
    private String textoResposta;
    
    // many-to-one association to Remessa
    @ManyToOne
    @JoinColumn(name = "cod_remessa_retificada", insertable = false, updatable = false)
    private Remessa remessa;
    
    /**
     * Inverse side of the relation: the foreign key lives in each Importacao's intimacao field, so
     * adding to this list alone stores no link. CascadeType.ALL propagates persist, merge, remove,
     * refresh and detach to every element, so removing an Intimacao also removes its importacoes.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "intimacao")
    private List<Importacao> importacoes;
    
    

    /**
     * Returns null on a new instance until setImportacoes is called, because the field has no
     * initializer; loaded entities get the provider's collection.
     */
    public List<Importacao> getImportacoes() {
		return importacoes;
	}

	public void setImportacoes(List<Importacao> importacoes) {
		this.importacoes = importacoes;
	}

	/**
	 * No-argument constructor needed by JPA to instantiate the entity when it reads rows.
	 */
	public Intimacao() {
    }

    /**
     * Sets only the key; every other field, including importacoes, stays null.
     */
    public Intimacao(Integer cod) {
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

    public Integer getCodUsuarioSolicitante() {
	return codUsuarioSolicitante;
    }

    public void setCodUsuarioSolicitante(Integer codUsuarioSolicitante) {
	this.codUsuarioSolicitante = codUsuarioSolicitante;
    }

    public Integer getCodRemessaRetificada() {
	return codRemessaRetificada;
    }

    public void setCodRemessaRetificada(Integer codRemessaRetificada) {
	this.codRemessaRetificada = codRemessaRetificada;
    }

    public Integer getCodDocumentoSolicitacao() {
	return codDocumentoSolicitacao;
    }

    public void setCodDocumentoSolicitacao(Integer codDocumentoSolicitacao) {
	this.codDocumentoSolicitacao = codDocumentoSolicitacao;
    }

    public Integer getCodDocumentoResposta() {
	return codDocumentoResposta;
    }

    public void setCodDocumentoResposta(Integer codDocumentoResposta) {
	this.codDocumentoResposta = codDocumentoResposta;
    }

    /**
     * Raw integer code; this class enforces no meaning or range for it.
     */
    public Integer getSituacao() {
	return situacao;
    }

    public void setSituacao(Integer situacao) {
	this.situacao = situacao;
    }

    public Integer getCodRemessaImportacao() {
	return codRemessaImportacao;
    }

    public void setCodRemessaImportacao(Integer codRemessaImportacao) {
	this.codRemessaImportacao = codRemessaImportacao;
    }

    public Integer getCodNotifica() {
	return codNotifica;
    }

    public void setCodNotifica(Integer codNotifica) {
	this.codNotifica = codNotifica;
    }

    public Integer getCodAtoAnp() {
	return codAtoAnp;
    }

    public void setCodAtoAnp(Integer codAtoAnp) {
	this.codAtoAnp = codAtoAnp;
    }

    public Integer getCodAtoNotificacao() {
	return codAtoNotificacao;
    }

    public void setCodAtoNotificacao(Integer codAtoNotificacao) {
	this.codAtoNotificacao = codAtoNotificacao;
    }

    public Integer getCodUsuarioInclusao() {
	return codUsuarioInclusao;
    }

    public void setCodUsuarioInclusao(Integer codUsuarioInclusao) {
	this.codUsuarioInclusao = codUsuarioInclusao;
    }

    public Integer getCodFuncionario() {
	return codFuncionario;
    }

    public void setCodFuncionario(Integer codFuncionario) {
	this.codFuncionario = codFuncionario;
    }

    public Integer getCodProtocolo() {
	return codProtocolo;
    }

    public void setCodProtocolo(Integer codProtocolo) {
	this.codProtocolo = codProtocolo;
    }

    public Date getDataRetificacao() {
	return dataRetificacao;
    }

    public void setDataRetificacao(Date dataRetificacao) {
	this.dataRetificacao = dataRetificacao;
    }

    public Date getDataVencimento() {
	return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
	this.dataVencimento = dataVencimento;
    }

    public Date getDthInclusao() {
	return dthInclusao;
    }

    public void setDthInclusao(Date dthInclusao) {
	this.dthInclusao = dthInclusao;
    }

    public String getTextoSolicitacao() {
	return textoSolicitacao;
    }

    public void setTextoSolicitacao(String textoSolicitacao) {
	this.textoSolicitacao = textoSolicitacao;
    }

    public String getTextoAnalista() {
	return textoAnalista;
    }

    public void setTextoAnalista(String textoAnalista) {
	this.textoAnalista = textoAnalista;
    }

    public String getTextoResposta() {
	return textoResposta;
    }

    public void setTextoResposta(String textoResposta) {
	this.textoResposta = textoResposta;
    }


	/**
	 * Filled by the provider from cod_remessa_retificada. Calling setRemessa does not change that
	 * column, because the join column is neither insertable nor updatable.
	 */
	public Remessa getRemessa() {
		return remessa;
	}


	public void setRemessa(Remessa remessa) {
		this.remessa = remessa;
	}

   

}
