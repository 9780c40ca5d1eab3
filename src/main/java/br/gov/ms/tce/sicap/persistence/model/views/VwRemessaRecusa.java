/*
 * Maps vw_remessa_recusa in schema sicap2 to an entity that holds a row's keys, the caminho text
 * and the person columns nome, cpf, cargo_funcao and data_admissao, each passed through its getter
 * and setter unchanged.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_remessa_recusa" , schema = "sicap2")
public class VwRemessaRecusa implements Serializable {

    /**
     * Serialization version constant; keep it fixed while earlier serialized forms must stay
     * readable.
     */
    private static final long serialVersionUID = 3372894671665044425L;
    
    @Id
    @Column(name = "cod")
    private Integer cod;
    
    @Column(name = "cod_ug")
    private Integer codUg;

    @Column(name = "importacao_COD")
    private Integer importacaoCod;
    
    /**
     * This column name is camel case, tipoImportacao, unlike the snake-case columns around it;
     * keep that spelling when querying by column.
     */
    @Column(name = "tipoImportacao")
    private Integer tipoImportacao;
    
    @Column(name = "caminho")
    private String caminho;
    
    @Column(name = "nome")
    private String nome;
    
    @Column(name = "cpf")
    private String cpf;
    
    @Column(name = "cargo_funcao")
    private String cargoFuncao;
    
    /**
     * data_admissao is held as text, so no date parsing happens here, and sorting these values in
     * Java gives string order, not date order.
     */
    @Column(name = "data_admissao")
    private String dataAdmissao;

    public Integer getTipoImportacao() {
        return tipoImportacao;
    }

    public void setTipoImportacao(Integer tipoImportacao) {
        this.tipoImportacao = tipoImportacao;
    }
    
    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public Integer getImportacaoCod() {
        return importacaoCod;
    }

    public void setImportacaoCod(Integer importacaoCod) {
        this.importacaoCod = importacaoCod;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCargoFuncao() {
        return cargoFuncao;
    }
    
    public void setCargoFuncao(String cargoFuncao) {
        this.cargoFuncao = cargoFuncao;
    }
    
    public String getCaminho() {
        return caminho;
    }

    public void setCaminho(String caminho) {
        this.caminho = caminho;
    }

	public String getDataAdmissao() {
		return dataAdmissao;
	}

	public void setDataAdmissao(String dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}
}
