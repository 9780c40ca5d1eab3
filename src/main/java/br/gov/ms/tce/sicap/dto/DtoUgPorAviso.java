/*
 * Carries a name paired with an integer unit code; both start null and nothing validates them.
 */
package br.gov.ms.tce.sicap.dto;

public class DtoUgPorAviso {

    private String nome;

    private Integer codUg;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

}
