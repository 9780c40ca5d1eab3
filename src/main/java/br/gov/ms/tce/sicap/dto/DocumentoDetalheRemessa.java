/*
 * A plain carrier with no logic. Its cod, arquivo, storage and hashArquivo carry the same kinds of
 * value as DocumentoSicap's cod, arquivo, storage and arquivoHash, and it adds tipoArquivo and
 * urldownload.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * One document file of an importacao or remessa, as listed in the remessa details.
 */
public class DocumentoDetalheRemessa {

    private Integer cod;
    private String arquivo;
    private String storage;
    /**
     * Hash text kept as given; this class neither computes nor checks it.
     */
    private String hashArquivo;
    private String tipoArquivo;
    /**
     * Download link held as text; every field stays null until its setter is called.
     */
    private String urldownload;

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

    public String getHashArquivo() {
        return hashArquivo;
    }

    public void setHashArquivo(String hashArquivo) {
        this.hashArquivo = hashArquivo;
    }

    public String getTipoArquivo() {
        return tipoArquivo;
    }

    public void setTipoArquivo(String tipoArquivo) {
        this.tipoArquivo = tipoArquivo;
    }

    public String getUrldownload() {
        return urldownload;
    }

    public void setUrldownload(String urldownload) {
        this.urldownload = urldownload;
    }

}
