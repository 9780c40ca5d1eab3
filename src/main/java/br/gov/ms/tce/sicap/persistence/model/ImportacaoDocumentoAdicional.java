/*
 * JPA entity for sicap2.importacao_documento_adicional, one row per extra file tied to an import:
 * the import's code, a document type code and the stored file path. It refers to the import by the
 * plain integer cod_importacao instead of a mapped association. No Importacao is loaded or
 * cascaded through it, so the caller must set that code itself.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entidade da tabela importacao_documento_adicional
 */

@Entity
@Table(name = "importacao_documento_adicional", schema = "sicap2")
public class ImportacaoDocumentoAdicional implements Serializable {

    /**
     * The database generates this on insert, so it is null on a new instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "cod_importacao")
    private Integer codImportacao;

    @Column(name = "cod_tipo_documento")
    private Integer codTipoDocumento;

    @Column(name = "caminho_arquivo")
    private String caminhoArquivo;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodImportacao() {
        return codImportacao;
    }

    public void setCodImportacao(Integer codImportacao) {
        this.codImportacao = codImportacao;
    }

    public Integer getCodTipoDocumento() {
        return codTipoDocumento;
    }

    public void setCodTipoDocumento(Integer codTipoDocumento) {
        this.codTipoDocumento = codTipoDocumento;
    }

    public String getCaminhoArquivo() {
        return caminhoArquivo;
    }

    public void setCaminhoArquivo(String caminhoArquivo) {
        this.caminhoArquivo = caminhoArquivo;
    }
}
