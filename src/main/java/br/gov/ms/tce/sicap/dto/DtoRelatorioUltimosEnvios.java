/*
 * A plain carrier with no logic: one name plus six last-sent values, one for each kind of
 * submission, all held as Strings.
 */
package br.gov.ms.tce.sicap.dto;

/**
 * One unidade gestora row of the last-submissions spreadsheet, each cell as text.
 */
public class DtoRelatorioUltimosEnvios {

    /**
     * Names the unidade gestora the row belongs to.
     */
    private String nomeUnidadeGestora;
    /**
     * The six "ultimo/ultima" fields each hold one cell as ready text, so a date, a dash or an
     * empty value all fit and nothing here formats them.
     */
    private String ultimoPlanoEnviado;
    private String ultimoConcursoEnviado;
    /**
     * Admissão and folha cells follow the same rule: text as given.
     */
    private String ultimaAdmissaoEnviada;
    private String ultimaFolhaEnviada;
    private String ultimaVacanciaEnviada;
    /**
     * Last resposta de intimação sent, also held as text.
     */
    private String ultimaRespostaIntimacaoEnviada;

    public String getNomeUnidadeGestora() {
        return nomeUnidadeGestora;
    }

    public void setNomeUnidadeGestora(String nomeUnidadeGestora) {
        this.nomeUnidadeGestora = nomeUnidadeGestora;
    }

    public String getUltimoPlanoEnviado() {
        return ultimoPlanoEnviado;
    }

    public void setUltimoPlanoEnviado(String ultimoPlanoEnviado) {
        this.ultimoPlanoEnviado = ultimoPlanoEnviado;
    }

    public String getUltimoConcursoEnviado() {
        return ultimoConcursoEnviado;
    }

    public void setUltimoConcursoEnviado(String ultimoConcursoEnviado) {
        this.ultimoConcursoEnviado = ultimoConcursoEnviado;
    }

    public String getUltimaAdmissaoEnviada() {
        return ultimaAdmissaoEnviada;
    }

    public void setUltimaAdmissaoEnviada(String ultimaAdmissaoEnviada) {
        this.ultimaAdmissaoEnviada = ultimaAdmissaoEnviada;
    }

    public String getUltimaFolhaEnviada() {
        return ultimaFolhaEnviada;
    }

    public void setUltimaFolhaEnviada(String ultimaFolhaEnviada) {
        this.ultimaFolhaEnviada = ultimaFolhaEnviada;
    }

    public String getUltimaVacanciaEnviada() {
        return ultimaVacanciaEnviada;
    }

    public void setUltimaVacanciaEnviada(String ultimaVacanciaEnviada) {
        this.ultimaVacanciaEnviada = ultimaVacanciaEnviada;
    }

    public String getUltimaRespostaIntimacaoEnviada() {
        return ultimaRespostaIntimacaoEnviada;
    }

    public void setUltimaRespostaIntimacaoEnviada(String ultimaRespostaIntimacaoEnviada) {
        this.ultimaRespostaIntimacaoEnviada = ultimaRespostaIntimacaoEnviada;
    }

}
