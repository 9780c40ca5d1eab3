/*
 * JPA entity for sicap2.legislacao_tipo rows: a description tied to a cod_poder value plus an
 * inclusion date, exposed through plain accessors with no logic.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "legislacao_tipo", schema = "sicap2")
public class LegislacaoTipo implements Serializable {
	/**
	 * Database-generated identity key; it is null until the row is inserted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "COD")
    private Integer COD;

    @Column(name = "cod_poder")
    private Integer codPoder;
    
    @Column(name = "descricao")
    private String descricao;

   
    
    /**
     * DATE precision stores only the calendar day, so any time of day set here is dropped on
     * write.
     */
    @Column(name = "dth_inclusao", nullable = false)
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date dataInclusao;

	public Integer getCOD() {
		return COD;
	}

	/**
	 * The parameter cOD is assigned to the field COD; the differing case is all that keeps the two
	 * names apart.
	 */
	public void setCOD(Integer cOD) {
		COD = cOD;
	}

	public Integer getCodPoder() {
		return codPoder;
	}

	public void setCodPoder(Integer codPoder) {
		this.codPoder = codPoder;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}
    
  
}
