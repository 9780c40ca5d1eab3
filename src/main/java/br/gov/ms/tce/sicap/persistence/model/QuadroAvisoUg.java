/*
 * Maps one row of sicap2.quadro_aviso_ug, linking a notice (QuadroAviso) to one unit and holding
 * the users attached to that link. Two foreign keys are each mapped twice, as an Integer and as an
 * entity, and only one of each pair writes the column: the quadroAviso association writes
 * cod_aviso, while the cod_ug Integer writes cod_ug.
 */
package br.gov.ms.tce.sicap.persistence.model;

import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "quadro_aviso_ug", schema = "sicap2")
public class QuadroAvisoUg implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    /**
     * Read-only copy of the notice key, filled on load; setting it does not change cod_aviso,
     * which is written from quadroAviso.
     */
    @Column(name = "cod_aviso", insertable = false, updatable = false)
    private Integer cod_aviso;

    @ManyToOne
    @JoinColumn(name = "cod_aviso")
    private QuadroAviso quadroAviso;

    @Column(name = "cod_ug")
    private Integer cod_ug;

    /**
     * Read-only unit loaded from cod_ug; to change the unit set cod_ug, since assigning another
     * VwPessoa here is not persisted.
     */
    @ManyToOne
    @JoinColumn(name = "cod_ug", insertable = false, updatable = false)
    private VwPessoa vwPessoa;

    /**
     * Saving this row saves its user links, and removing a link from the list deletes it; hidden
     * from JSON output.
     */
    @JsonIgnore
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "quadroAvisoUg", orphanRemoval = true)
    private List<UsuarioQuadroAvisoUg> listaUsuarioQuadroAvisoUg = new ArrayList<>();

    /**
     * Sets the child's back-reference because the child's quadroAvisoUg field is the owning side
     * that writes the foreign key; adding to the list alone leaves it unset.
     */
    public void AdicionarUsuarios(UsuarioQuadroAvisoUg filho) {
        filho.setQuadroAvisoUg(this);
        this.listaUsuarioQuadroAvisoUg.add(filho);
    }

    public Integer getCod_aviso() {
        return cod_aviso;
    }

    public void setCod_aviso(Integer cod_aviso) {
        this.cod_aviso = cod_aviso;
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public QuadroAviso getQuadroAviso() {
        return quadroAviso;
    }

    public void setQuadroAviso(QuadroAviso quadroAviso) {
        this.quadroAviso = quadroAviso;
    }

    public VwPessoa getVwPessoa() {
        return vwPessoa;
    }

    public void setVwPessoa(VwPessoa vwPessoa) {
        this.vwPessoa = vwPessoa;
    }

    public List<UsuarioQuadroAvisoUg> getListaUsuarioQuadroAvisoUg() {
        return listaUsuarioQuadroAvisoUg;
    }

    public void setListaUsuarioQuadroAvisoUg(List<UsuarioQuadroAvisoUg> listaUsuarioQuadroAvisoUg) {
        this.listaUsuarioQuadroAvisoUg = listaUsuarioQuadroAvisoUg;
    }

    public Integer getCod_ug() {
        return cod_ug;
    }

    public void setCod_ug(Integer cod_ug) {
        this.cod_ug = cod_ug;
    }

}
