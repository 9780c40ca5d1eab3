/*
 * Search-result holder that extends the VwAcompanhaUltimosEnvios view class with six String fields
 * named after never-sent items (plano, admissao, concurso, folha, vacancia, intimacao). The class
 * has no JPA annotations of its own. Each field is public and also reachable through its getter
 * and setter, so callers may read or set it either way.
 */
package br.gov.ms.tce.sicap.persistence.model;

import br.gov.ms.tce.sicap.persistence.model.views.VwAcompanhaUltimosEnvios;

public class DtoPesquisaUltimosEnvios extends VwAcompanhaUltimosEnvios {

    /**
     * All six fields start null. Nothing here derives them from the inherited view data, so they
     * hold only what a caller assigns.
     */
    public String planoNuncaEnviado;

    public String admissaoNuncaEnviada;

    public String concursoNuncaEnviado;

    public String folhaNuncaEnviada;

    public String vacanciaNuncaEnviada;

    public String intimacaoNuncaEnviada;

    public String getPlanoNuncaEnviado() {
        return planoNuncaEnviado;
    }

    public void setPlanoNuncaEnviado(String planoNuncaEnviado) {
        this.planoNuncaEnviado = planoNuncaEnviado;
    }

    public String getAdmissaoNuncaEnviada() {
        return admissaoNuncaEnviada;
    }

    public void setAdmissaoNuncaEnviada(String admissaoNuncaEnviada) {
        this.admissaoNuncaEnviada = admissaoNuncaEnviada;
    }

    public String getConcursoNuncaEnviado() {
        return concursoNuncaEnviado;
    }

    public void setConcursoNuncaEnviado(String concursoNuncaEnviado) {
        this.concursoNuncaEnviado = concursoNuncaEnviado;
    }

    public String getFolhaNuncaEnviada() {
        return folhaNuncaEnviada;
    }

    public void setFolhaNuncaEnviada(String folhaNuncaEnviada) {
        this.folhaNuncaEnviada = folhaNuncaEnviada;
    }

    public String getVacanciaNuncaEnviada() {
        return vacanciaNuncaEnviada;
    }

    public void setVacanciaNuncaEnviada(String vacanciaNuncaEnviada) {
        this.vacanciaNuncaEnviada = vacanciaNuncaEnviada;
    }

    public String getIntimacaoNuncaEnviada() {
        return intimacaoNuncaEnviada;
    }

    public void setIntimacaoNuncaEnviada(String intimacaoNuncaEnviada) {
        this.intimacaoNuncaEnviada = intimacaoNuncaEnviada;
    }
}
