/*
 * Maps one row of sicap2.vacancia, a vacancy record with a status code, a unit code, a discard
 * flag, an observation and a vacancy date. It also links to Admissao, TipoVacancia and Remessa.
 * The relations are declared with insertable and updatable off, so from this class they only read
 * the stored keys, while the plain columns are written as usual.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "vacancia", schema = "sicap2")
public class Vacancia implements Serializable {

	/**
	 * This is the fixed serialization version; keep it unchanged while the field layout stays
	 * compatible so that serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 3336058902336091115L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod")
	private Integer cod;

	/**
	 * The relation is read-only, so setAdmissao changes only the object and is not saved to
	 * admissao_COD.
	 */
	@ManyToOne
	@JoinColumn(name = "admissao_COD", insertable = false, updatable = false)
	private Admissao admissao;

	@Column(name = "observacao")
	private String observacao;

	@Column(name = "cod_status")
	private Integer codStatus;

	@Column(name = "cod_ug")
	private Integer codUg;

	/**
	 * Being a Boolean wrapper, a null column reads as null rather than false, so check for null
	 * before unboxing.
	 */
	@Column(name = "descartado")
	private Boolean descartado;

	@ManyToOne
	@JoinColumn(name = "tipo_vacancia_COD", insertable = false, updatable = false)
	private TipoVacancia tipoVacancia;

	/**
	 * TemporalType.DATE keeps only the calendar day, so a Date set to 14:30 on some day comes back
	 * from the database at midnight of that day. Setting nullable = false marks the column as
	 * required when the schema is generated.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "data_vacancia", nullable = false)
	private Date dataVacancia;
	
	@ManyToOne
	@JoinColumn(name = "remessa_cod", insertable = false, updatable = false)
	private Remessa remessa;

	@ManyToOne
	@JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
	private Remessa vacancia;

	public Remessa getVacancia() {
		return vacancia;
	}

	public void setVacancia(Remessa vacancia) {
		this.vacancia = vacancia;
	}

	public Boolean getDescartado() {
		return descartado;
	}

	public void setDescartado(Boolean descartado) {
		this.descartado = descartado;
	}

	public Integer getCod() {
		return cod;
	}

	public void setCod(Integer cod) {
		this.cod = cod;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public Integer getCodStatus() {
		return codStatus;
	}

	public void setCodStatus(Integer codStatus) {
		this.codStatus = codStatus;
	}

	public Integer getCodUg() {
		return codUg;
	}

	public void setCodUg(Integer codUg) {
		this.codUg = codUg;
	}

	/**
	 * Static accessor for the serialization constant; static members take no part in the mapping.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Admissao getAdmissao() {
		return admissao;
	}

	public void setAdmissao(Admissao admissao) {
		this.admissao = admissao;
	}

	public TipoVacancia getTipoVacancia() {
		return tipoVacancia;
	}

	public void setTipoVacancia(TipoVacancia tipoVacancia) {
		this.tipoVacancia = tipoVacancia;
	}

	public Date getDataVacancia() {
		return dataVacancia;
	}

	public void setDataVacancia(Date dataVacancia) {
		this.dataVacancia = dataVacancia;
	}

	public Remessa getRemessa() {
		return remessa;
	}

	public void setRemessa(Remessa remessa) {
		this.remessa = remessa;
	}

}
