/*
 * Maps one row of sicap2.calegis to a JPA entity made only of plain column fields (codes, act
 * number and year, dates, text and a pdf string), with no relationships to other entities. Every
 * column uses the default nullable mapping, and the getters and setters read and assign fields
 * with no checks.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "calegis", schema = "sicap2")
public class Calegis implements Serializable {
    /**
     * The database assigns the key on insert (IDENTITY), so cod is null on a new instance until it
     * has been persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;
    /**
     * Kept as a raw integer code; no entity relationship resolves it.
     */
    @Column(name = "cod_tipo_ato")
    private Integer codTipoAto;
    @Column(name = "cod_status")
    private Integer codStatus;
    @Column(name = "numero_ato")
    private Integer numeroAto;
    @Column(name = "ano_ato")
    private Integer anoAto;
    @Column(name = "cod_controle")
    private Integer codControle;
    @Column(name = "data_legislacao")
    private Date dataLegislacao;
    @Column(name = "ementa")
    private String ementa;
    @Column(name = "assunto")
    private String assunto;
    @Column(name = "numero_publicacao")
    private Integer numeroPublicacao;
    @Column(name = "data_publicacao")
    private Date dataPublicacao;
    @Column(name = "pagina_publicacao")
    private String paginaPublicacao;
    @Column(name = "endereco_eletronico")
    private String enderecoEletronico;
    /**
     * The unit code is a plain integer column, not a join, so loading a Calegis never fetches a
     * related entity.
     */
    @Column(name = "cod_ug")
    private Integer codUg;
    /**
     * Held as a String column; the class neither reads nor produces file content from it.
     */
    @Column(name = "pdf")
    private String pdf;

    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodTipoAto() {
        return codTipoAto;
    }

    public void setCodTipoAto(Integer codTipoAto) {
        this.codTipoAto = codTipoAto;
    }

    public Integer getNumeroAto() {
        return numeroAto;
    }

    public void setNumeroAto(Integer numeroAto) {
        this.numeroAto = numeroAto;
    }

    public Integer getAnoAto() {
        return anoAto;
    }

    public void setAnoAto(Integer anoAto) {
        this.anoAto = anoAto;
    }

    public Integer getCodControle() {
        return codControle;
    }

    public void setCodControle(Integer codControle) {
        this.codControle = codControle;
    }

    public Date getDataLegislacao() {
        return dataLegislacao;
    }

    public void setDataLegislacao(Date dataLegislacao) {
        this.dataLegislacao = dataLegislacao;
    }

    public String getEmenta() {
        return ementa;
    }

    public void setEmenta(String ementa) {
        this.ementa = ementa;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public Integer getNumeroPublicacao() {
        return numeroPublicacao;
    }

    public void setNumeroPublicacao(Integer numeroPublicacao) {
        this.numeroPublicacao = numeroPublicacao;
    }

    public Date getDataPublicacao() {
        return dataPublicacao;
    }

    public void setDataPublicacao(Date dataPublicacao) {
        this.dataPublicacao = dataPublicacao;
    }

    public String getPaginaPublicacao() {
        return paginaPublicacao;
    }

    public void setPaginaPublicacao(String paginaPublicacao) {
        this.paginaPublicacao = paginaPublicacao;
    }

    public String getEnderecoEletronico() {
        return enderecoEletronico;
    }

    public void setEnderecoEletronico(String enderecoEletronico) {
        this.enderecoEletronico = enderecoEletronico;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }
}
