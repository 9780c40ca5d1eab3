/*
 * JPA entity for a notice-board entry in sicap2.quadro_aviso: title, image reference, text,
 * validity window, author, and active and general flags. It owns two child collections,
 * QuadroAvisoUg rows and UsuarioInternoQuadroAviso rows, each the inverse side of a back-reference
 * held in the child. The Adicionar and Remover helpers keep both sides in step. Cascade with
 * orphan removal makes saving or deleting the aviso save or delete its children. Both collections
 * are left out of Jackson JSON output.
 */
package br.gov.ms.tce.sicap.persistence.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the quadro_aviso database table.
 * 
 */
@Entity
@Table(name = "quadro_aviso", schema = "sicap2")
public class QuadroAviso implements Serializable {
    private static final long serialVersionUID = 2029821656346710621L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "titulo")
    private String titulo;

    @Column(name = "img")
    private String img;

    @Column(name = "data_inicio_vigencia")
    private Date dataInicioVigencia;

    @Column(name = "data_termino_vigencia")
    private Date dataTerminoVigencia;

    @Column(name = "texto")
    private String texto;

    @Column(name = "criado_por")
    private String criadoPor;

    @Column(name = "aviso_geral")
    private Boolean avisoGeral;

    /**
     * Wrapper Booleans: for both ativo and avisoGeral, null is distinct from false.
     */
    @Column(name = "ativo")
    private Boolean ativo;
    
    /**
     * Initialized to an empty list so the helpers can add to it before any load. With
     * orphanRemoval, a QuadroAvisoUg row is deleted once it leaves this list and the aviso is
     * flushed.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "quadroAviso", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<QuadroAvisoUg> quadroAvisosUgs = new ArrayList<>();
    
    @JsonIgnore
    @OneToMany(mappedBy = "quadroAvisoUsrInterno", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UsuarioInternoQuadroAviso> quadroAvisoUsrs = new ArrayList<>();
    
    /**
     * Sets the child's back-reference because the child's quadroAviso field owns the foreign key;
     * adding to the list alone would cascade a persist that has no parent link.
     */
    public void AdicionarFilhos(QuadroAvisoUg filho){
	this.quadroAvisosUgs.add(filho);
	filho.setQuadroAviso(this);
    }
    
    //add user interno do quadro de aviso
    public void AdicionarFilhosUsuarioInterno(UsuarioInternoQuadroAviso filho){
	// Here the back-reference is quadroAvisoUsrInterno, which is the mappedBy name of this
	// collection, so setting it is what links the child row to this aviso.
	this.quadroAvisoUsrs.add(filho);
	filho.setQuadroAvisoUsrInterno(this);
    }
    
    public List<UsuarioInternoQuadroAviso> getQuadroAvisoUsrs() {
		return quadroAvisoUsrs;
	}

	public void setQuadroAvisoUsrs(List<UsuarioInternoQuadroAviso> quadroAvisoUsrs) {
		this.quadroAvisoUsrs = quadroAvisoUsrs;
	}

	/**
	 * Removes the first element equal to filho under its equals and then clears its
	 * back-reference. With orphanRemoval, the child row is deleted at flush rather than being left
	 * unlinked.
	 */
	public void RemoverFilhos(QuadroAvisoUg filho){
	this.quadroAvisosUgs.remove(filho);
	filho.setQuadroAviso(null);
    }

    public List<QuadroAvisoUg> getQuadroAvisosUgs() {
	return quadroAvisosUgs;
    }

    /**
     * Replaces the list reference itself, so later calls to AdicionarFilhos and RemoverFilhos act
     * on the new list.
     */
    public void setQuadroAvisosUgs(List<QuadroAvisoUg> quadroAvisosUgs) {
	this.quadroAvisosUgs = quadroAvisosUgs;
    }

    public Boolean getAtivo() {
	return ativo;
    }

    public void setAtivo(Boolean ativo) {
	this.ativo = ativo;
    }

    public String getCriadoPor() {
	return criadoPor;
    }

    public void setCriadoPor(String criadoPor) {
	this.criadoPor = criadoPor;
    }

    public String getImg() {
	return img;
    }

    public void setImg(String img) {
	this.img = img;
    }

    public Integer getCod() {
	return cod;
    }

    public void setCod(Integer cod) {
	this.cod = cod;
    }

    public String getTitulo() {
	return titulo;
    }

    public void setTitulo(String titulo) {
	this.titulo = titulo;
    }

    public Date getDataInicioVigencia() {
	return dataInicioVigencia;
    }

    public void setDataInicioVigencia(Date dataInicioVigencia) {
	this.dataInicioVigencia = dataInicioVigencia;
    }

    public Date getDataTerminoVigencia() {
	return dataTerminoVigencia;
    }

    public void setDataTerminoVigencia(Date dataTerminoVigencia) {
	this.dataTerminoVigencia = dataTerminoVigencia;
    }

    public String getTexto() {
	return texto;
    }

    public void setTexto(String texto) {
	this.texto = texto;
    }

    public Boolean getAvisoGeral() {
	return avisoGeral;
    }

    public void setAvisoGeral(Boolean avisoGeral) {
	this.avisoGeral = avisoGeral;
    }

}
