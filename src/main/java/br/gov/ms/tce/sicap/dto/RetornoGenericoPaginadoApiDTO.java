/*
 * Wraps a list of T with a total page count and an overall total for API responses. Both counts
 * are Integer and stay null until set; nothing here derives them from the list.
 */
package br.gov.ms.tce.sicap.dto;

import java.util.List;

public class RetornoGenericoPaginadoApiDTO<T> {

    public Integer totalPage;
    public Integer totalGeral;
    public List<T> lista;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalGeral() {
        return totalGeral;
    }

    public void setTotalGeral(Integer totalGeral) {
        this.totalGeral = totalGeral;
    }

    public List<T> getLista() {
        return lista;
    }

    public void setLista(List<T> lista) {
        this.lista = lista;
    }
}
