/*
 * Maps table documento. The row holds the file's name, storage, hash and type, plus two numeric
 * codes. It also keeps foreign keys to one Importacao and one Remessa, and Importacao.documentos
 * is mapped by the first.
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
 * A file sent with an import (and its remessa): name, storage location, hash and MIME type.
 */
@Entity
@Table(name = "documento", schema = "sicap2")
public class DocumentoSicap implements Serializable {

    private static final long serialVersionUID = 5127349028471650392L;

    /**
     * IDENTITY: cod is null until the database inserts the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * arquivo, storage and arquivoHash are plain text columns; no check here ties the hash to the
     * file.
     */
    @Column(name = "arquivo")
    private String arquivo;

    @Column(name = "storage")
    private String storage;

    @Column(name = "arquivo_hash")
    private String arquivoHash;

    /**
     * MIME type of the file, e.g. "text/xml" or "application/pdf".
     */
    @Column(name = "extensao")
    private String extensao;

    /**
     * codTipoDocumento and codStatus are bare Integer codes with no entity behind them, so any
     * value is accepted.
     */
    @Column(name = "cod_tipo_documento")
    private Integer codTipoDocumento;

    @Column(name = "cod_status")
    private Integer codStatus;

    /**
     * Owning side of Importacao.documentos.
     */
    @ManyToOne
    @JoinColumn(name = "importacao_COD")
    private Importacao importacao;

    @ManyToOne
    @JoinColumn(name = "remessa_COD")
    private Remessa remessa;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getArquivo() {
        return arquivo;
    }

    public void setArquivo(String arquivo) {
        this.arquivo = arquivo;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getArquivoHash() {
        return arquivoHash;
    }

    public void setArquivoHash(String arquivoHash) {
        this.arquivoHash = arquivoHash;
    }

    public String getExtensao() {
        return extensao;
    }

    public void setExtensao(String extensao) {
        this.extensao = extensao;
    }

    public Integer getCodTipoDocumento() {
        return codTipoDocumento;
    }

    public void setCodTipoDocumento(Integer codTipoDocumento) {
        this.codTipoDocumento = codTipoDocumento;
    }

    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Importacao getImportacao() {
        return importacao;
    }

    public void setImportacao(Importacao importacao) {
        this.importacao = importacao;
    }

    public Remessa getRemessa() {
        return remessa;
    }

    public void setRemessa(Remessa remessa) {
        this.remessa = remessa;
    }
}
