/*
 * A plain carrier with no logic; a key missing from the JSON leaves its field null, and any
 * parsing happens where the filters are read.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * Vacancia report filters read by Gson from JSON; all values arrive as text.
 */
public class DtoConsultaVacancia {

    private String codAdmissao;
    /**
     * Held as text, so leading zeros survive; as a number, a cpf that starts with 0 would lose its
     * first digit.
     */
    private String cpf;
    private String nome;
    /**
     * A vacancia type, kept as text like the other filters.
     */
    private String tipoVacancia;

    public String getCodAdmissao() {
        return codAdmissao;
    }

    public void setCodAdmissao(String codAdmissao) {
        this.codAdmissao = codAdmissao;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipoVacancia() {
        return tipoVacancia;
    }

    public void setTipoVacancia(String tipoVacancia) {
        this.tipoVacancia = tipoVacancia;
    }

}
