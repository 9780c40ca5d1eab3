/*
 * Maps rows of vw_pesquisa_processos_etce in schema sicap2 onto an entity keyed by cod_remessa.
 * Each row holds import, protocol and process codes next to text columns such as conselheiro,
 * area_atual, situacao_atual, modalidade and unidade_gestora. The annotations sit on the fields,
 * which puts JPA in field access, so JPQL queries and criteria paths must use the Java field names
 * as they stand, such as CodRemessa, unidade_gestora and tipo_envio, rather than names inferred
 * from the getters.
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
@Table(name = "vw_pesquisa_processos_etce", schema = "sicap2")
public class VwPesquisaDeProcessosEtce implements Serializable {

    /**
     * This primary key is mapped to cod_remessa and spelled CodRemessa with an upper-case C, while
     * getCodRemessa and setCodRemessa use the usual casing, so a query written against codRemessa
     * will not find the attribute.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod_remessa")
    private Integer CodRemessa;

    @Column(name = "cod_importacao")
    private Integer codImportacao;

    @Column(name = "cod_protocolo_remessa")
    private Integer codProtocoloRemessa;

    @Column(name = "cod_protocolo_mesa_trabalho")
    private Integer codProtocoloMesaTrabalho;

    /**
     * The field reads column protocolo_etce, which has no cod_ prefix, so native SQL must use
     * protocolo_etce.
     */
    @Column(name = "protocolo_etce")
    private Integer codProtocoloEtce;

    /**
     * codProcesso is a String although most other cod fields are Integer, so compare it with
     * equals and text parameters, not numbers.
     */
    @Column(name = "cod_processo")
    private String codProcesso;

    @Column(name = "conselheiro")
    private String conselheiro;

    @Column(name = "area_atual")
    private String areaAtual;

    @Column(name = "situacao_atual")
    private String situacaoAtual;

    @Column(name = "tipo_processo")
    private String tipoProcesso;

    @Column(name = "tipo_importacao")
    private String tipoImportacao;

    @Column(name = "modalidade")
    private String modalidade;

    /**
     * Column and field share the name unidade_gestora, and the accessors keep the underscore as
     * getUnidade_gestora, so property-based tools see that name.
     */
    @Column(name = "unidade_gestora")
    private String unidade_gestora;

    @Column(name = "cod_ug")
    private Integer codUg;

    @Column(name = "matricula")
    private String matricula;
    
    /**
     * tipo_envio is an Integer wrapper: a NULL column gives null, and unboxing it without a check
     * throws NullPointerException.
     */
    @Column(name = "tipo_envio")
    private Integer tipo_envio;

    /**
     * JPA builds instances from result rows through a no-argument constructor, so keep this one if
     * other constructors are added.
     */
    public VwPesquisaDeProcessosEtce() {
    }

    public Integer getTipo_envio() {
        return tipo_envio;
    }

    public void setTipo_envio(Integer tipo_envio) {
        this.tipo_envio = tipo_envio;
    }
    
    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getTipoImportacao() {
        return tipoImportacao;
    }

    public void setTipoImportacao(String tipoImportacao) {
        this.tipoImportacao = tipoImportacao;
    }

    public Integer getCodProtocoloEtce() {
        return codProtocoloEtce;
    }

    public void setCodProtocoloEtce(Integer codProtocoloEtce) {
        this.codProtocoloEtce = codProtocoloEtce;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public Integer getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(Integer codImportacao) {
        this.codImportacao = codImportacao;
    }

    public Integer getCodRemessa() {
        return CodRemessa;
    }

    public void setCodRemessa(Integer codRemessa) {
        this.CodRemessa = codRemessa;
    }

    public Integer getCodProtocoloRemessa() {
        return codProtocoloRemessa;
    }

    public void setCodProtocoloRemessa(Integer codProtocoloRemessa) {
        this.codProtocoloRemessa = codProtocoloRemessa;
    }

    public Integer getCodProtocoloMesaTrabalho() {
        return codProtocoloMesaTrabalho;
    }

    public void setCodProtocoloMesaTrabalho(Integer codProtocoloMesaTrabalho) {
        this.codProtocoloMesaTrabalho = codProtocoloMesaTrabalho;
    }

    public String getCodProcesso() {
        return codProcesso;
    }

    public void setCodProcesso(String codProcesso) {
        this.codProcesso = codProcesso;
    }

    public String getConselheiro() {
        return conselheiro;
    }

    public void setConselheiro(String conselheiro) {
        this.conselheiro = conselheiro;
    }

    public String getAreaAtual() {
        return areaAtual;
    }

    public void setAreaAtual(String areaAtual) {
        this.areaAtual = areaAtual;
    }

    public String getSituacaoAtual() {
        return situacaoAtual;
    }

    public void setSituacaoAtual(String situacaoAtual) {
        this.situacaoAtual = situacaoAtual;
    }

    public String getTipoProcesso() {
        return tipoProcesso;
    }

    public void setTipoProcesso(String tipoProcesso) {
        this.tipoProcesso = tipoProcesso;
    }

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public String getUnidade_gestora() {
        return unidade_gestora;
    }

    public void setUnidade_gestora(String unidade_gestora) {
        this.unidade_gestora = unidade_gestora;
    }

}
