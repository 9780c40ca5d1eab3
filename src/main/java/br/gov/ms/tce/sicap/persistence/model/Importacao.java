/*
 * JPA entity for sicap2.importacao, one row per import: who imported it (user code and name), for
 * which unit (cod_ug, nome_ug, cod_ua), when, and its type, status, send mode and error file. It
 * owns the DocumentoSicap and Remessa rows through lazily loaded, fully cascading lists.
 * Persisting, merging or removing an Importacao therefore carries the same operation to the loaded
 * documents and remessas. getDocumentoXmlOrZip scans the document list, so that list must be
 * loaded and non-null first.
 */
package br.gov.ms.tce.sicap.persistence.model;

import br.gov.ms.tce.sicap.util.validate.ValidTipoImportacao;

import java.io.Serializable;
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

/**
 * Utilizada para salvar os dados de importação. - Atributos: <br>
 * cod: Chave primária da tabela do banco. <br>
 * dthInclusao: Data de inclusão do registro do documento. <br>
 * codusuarioInclusao: Código do usuario que importou. <br>
 * codUg: Código da unidade gestora que importou. <br>
 * <br>
 * - Relacionamentos: <br>
 * Cada registro é dono dos documentos e das remessas.
 */

@Entity
@Table(name = "importacao", schema = "sicap2")
public class Importacao implements Serializable {

    private static final long serialVersionUID = 718663020505007890L;

    /**
     * The database generates this key (IDENTITY), so it stays null until the insert is flushed;
     * the one-argument constructor sets it directly instead.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * Each column marked nullable = false is declared NOT NULL by the mapping, so it must be
     * filled before the entity is persisted.
     */
    @Column(name = "nome_usuario_inclusao", nullable = false)
    private String usuarioNome;

    @Column(name = "nome_ug", nullable = false)
    private String nomeUg;

    @Column(name = "arquivo_erro", nullable = false)
    private String arquivoErro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dth_inclusao", nullable = false)
    private Date dthInclusao;

    @Column(name = "cod_usuario_inclusao", nullable = false)
    private Integer codUsuarioInclusao;

    @Column(name = "cod_ug", nullable = false)
    private Integer codUg;

    @Column(name = "cod_ua", nullable = false)
    private Integer codUA;

    /**
     * antigo and prorrogacao are the only scalar columns here without nullable = false, so they
     * may stay null.
     */
    @Column(name = "antigo")
    private Integer antigo;

    /**
     * A Boolean wrapper, so null (never set) is distinct from false.
     */
    @Column(name = "prorrogacao")
    private Boolean prorrogacao;
    
    /**
     * Besides being required, this field carries the ValidTipoImportacao constraint annotation, so
     * its accepted values are governed by that constraint rather than here.
     */
    @Column(name = "tipo", nullable = false)
    @ValidTipoImportacao
    private Integer tipo;

    @Column(name = "situacao", nullable = false)
    private Integer situacao;

    @Column(name = "tipo_envio", nullable = false)
    private Integer tipoEnvio;

    // bi-directional one-to-many association to DocumentoSicap
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "importacao", fetch=FetchType.LAZY)
    private List<DocumentoSicap> documentos;

    // bi-directional one-to-many association to Remessa
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "importacao", fetch=FetchType.LAZY)
    private List<Remessa> remessas;

    // many-to-one association to Intimacao
    @ManyToOne
    @JoinColumn(name = "retificacao_COD")
    private Intimacao intimacao;

    /**
     * No-argument constructor that JPA needs to instantiate rows it loads.
     */
    public Importacao() {
    }
    
    /**
     * Builds an instance carrying only its key, e.g. new Importacao(42) to reference row 42 as an
     * association target; every other field stays null.
     */
    public Importacao(Integer cod) {
    	this.cod = cod;
    }

    public Integer getCod() {
        return this.cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Date getDthInclusao() {
        return this.dthInclusao;
    }

    public void setDthInclusao(Date dthInclusao) {
        this.dthInclusao = dthInclusao;
    }

    public Integer getCodUsuarioInclusao() {
        return this.codUsuarioInclusao;
    }

    public void setCodUsuarioInclusao(Integer codUsuarioInclusao) {
        this.codUsuarioInclusao = codUsuarioInclusao;
    }

    public Integer getCodUg() {
        return this.codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public List<DocumentoSicap> getDocumentos() {
        return this.documentos;
    }

    public void setDocumentos(List<DocumentoSicap> documentos) {
        this.documentos = documentos;
    }

    public Integer getSituacao() {
        return this.situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public String getUsuarioNome() {
        return usuarioNome;
    }

    public void setUsuarioNome(String usuarioNome) {
        this.usuarioNome = usuarioNome;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getCodUA() {
        return codUA;
    }

    public void setCodUA(Integer codUA) {
        this.codUA = codUA;
    }

    public List<Remessa> getRemessas() {
        return remessas;
    }

    public void setRemessas(List<Remessa> remessas) {
        this.remessas = remessas;
    }

    public Integer getTipoEnvio() {
        return this.tipoEnvio;
    }

    public void setTipoEnvio(Integer tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    /**
     * Walks every document and keeps the last one whose extensao equals "text/xml", so with two
     * XML documents the later one in the list wins. If none matches, or the list is empty, it
     * returns a new empty DocumentoSicap rather than null. Each document's extensao must be
     * non-null, because equals is called on it.
     */
    public DocumentoSicap getDocumentoXmlOrZip() {
        DocumentoSicap doc = new DocumentoSicap();
        for (DocumentoSicap documento : this.documentos) {
            if (documento.getExtensao().equals("text/xml")) {
                doc = documento;
            }
        }
        return doc;
    }

    public Intimacao getIntimacao() {
        return intimacao;
    }

    public void setIntimacao(Intimacao intimacao) {
        this.intimacao = intimacao;
    }

    public String getNomeUg() {
        return nomeUg;
    }

    public void setNomeUg(String nomeUg) {
        this.nomeUg = nomeUg;
    }

    public String getArquivoErro() {
        return arquivoErro;
    }

    public void setArquivoErro(String arquivoErro) {
        this.arquivoErro = arquivoErro;
    }

    public Integer getAntigo() {
        return antigo;
    }

    public void setAntigo(Integer antigo) {
        this.antigo = antigo;
    }

    public Boolean getProrrogacao() {
        return prorrogacao;
    }

    public void setProrrogacao(Boolean prorrogacao) {
        this.prorrogacao = prorrogacao;
    }
}
