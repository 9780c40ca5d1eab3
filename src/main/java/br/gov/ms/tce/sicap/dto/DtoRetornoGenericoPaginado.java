/*
 * Holds one page of results of type T together with three counts for page size, total records and
 * total pages. Every value comes from the caller and nothing here computes one count from another,
 * so keeping the counts consistent with each other and with the list is up to whoever fills the
 * object.
 */
package br.gov.ms.tce.sicap.dto;

import java.util.List;

public class DtoRetornoGenericoPaginado<T> {

    /**
     * These fields are public as well as exposed through accessors, so code can write them
     * directly without going through the setters.
     */
    public Integer qtdRegistroPagina;
    public Integer qtdTotalDeRegistros;
    public Integer quantidadeTotalDePaginas;
    public List<T> lista;

    public Integer getQtdRegistroPagina() {
        return qtdRegistroPagina;
    }

    public void setQtdRegistroPagina(Integer qtdRegistroPagina) {
        this.qtdRegistroPagina = qtdRegistroPagina;
    }

    public Integer getQtdTotalDeRegistros() {
        return qtdTotalDeRegistros;
    }

    public void setQtdTotalDeRegistros(Integer qtdTotalDeRegistros) {
        this.qtdTotalDeRegistros = qtdTotalDeRegistros;
    }

    public Integer getQuantidadeTotalDePaginas() {
        return quantidadeTotalDePaginas;
    }

    public void setQuantidadeTotalDePaginas(Integer quantidadeTotalDePaginas) {
        this.quantidadeTotalDePaginas = quantidadeTotalDePaginas;
    }

    public List<T> getLista() {
        return lista;
    }

    public void setLista(List<T> lista) {
        this.lista = lista;
    }

}
