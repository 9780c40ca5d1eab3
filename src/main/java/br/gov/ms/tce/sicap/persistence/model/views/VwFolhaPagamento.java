/*
 * Maps the view sicap2.vw_folha_pagamento, one row per cod. Each row gives, for a unit (cod_ug)
 * and a reference year and month, the month's label and three money amounts: remuneration,
 * deductions and total. The amounts are BigDecimal, so they keep exact cents with no binary
 * rounding.
 */
package br.gov.ms.tce.sicap.persistence.model.views;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vw_folha_pagamento", schema = "sicap2")
public class VwFolhaPagamento implements Serializable {
    
    private static final long serialVersionUID = 2924167571507463226L;
    
    @Id
    @Column(name = "cod")
    private Integer cod;
    
    @Column(name = "ano_referencia", nullable = false)
    private Integer anoReferencia;
    
    /**
     * The month number and descricaoMes come from separate columns, and the label is not derived
     * from the number here.
     */
    @Column(name = "mes_referencia", nullable = false)
    private Integer mesReferencia;

    @Column(name = "cod_ug", nullable = false)
    private Integer codUg;
    
    @Column(name = "descricao_mes", nullable = false)
    private String descricaoMes;
    
    /**
     * Precision 19 and scale 2 describe the column for schema generation: up to 19 digits with 2
     * after the point, as in 1234.56. Reading does not round, so the value keeps the scale the
     * view returns.
     */
    @Column(name = "total_remuneracao", nullable = false, precision=19, scale=2)
    private BigDecimal totalRemuneracao;
    
    @Column(name = "total_descontar", nullable = false, precision=19, scale=2)
    private BigDecimal totalDescontar;
    
    /**
     * The total is read as stored and is not computed from totalRemuneracao and totalDescontar in
     * this class.
     */
    @Column(name = "total", nullable = false, precision=19, scale=2)
    private BigDecimal total;
    
    public Integer getAnoReferencia() {
        return anoReferencia;
    }

    public void setAnoReferencia(Integer anoReferencia) {
        this.anoReferencia = anoReferencia;
    }

    public Integer getMesReferencia() {
        return mesReferencia;
    }

    public void setMesReferencia(Integer mesReferencia) {
        this.mesReferencia = mesReferencia;
    }

    public Integer getCodUg() {
        return codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public String getDescricaoMes() {
        return descricaoMes;
    }

    public void setDescricaoMes(String descricaoMes) {
        this.descricaoMes = descricaoMes;
    }

    public BigDecimal getTotalRemuneracao() {
        return totalRemuneracao;
    }

    public void setTotalRemuneracao(BigDecimal totalRemuneracao) {
        this.totalRemuneracao = totalRemuneracao;
    }

    public BigDecimal getTotalDescontar() {
        return totalDescontar;
    }

    public void setTotalDescontar(BigDecimal totalDescontar) {
        this.totalDescontar = totalDescontar;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    
}
