/*
 * JPA entity for rows of sicap2.concurso_vagas, each holding the vacancy count, salary, schooling
 * level, specialty and status code for one post in a contest. Its links to Remessa, Concurso,
 * CargoAtributo and Cargo are read-only mappings, so those foreign key columns are loaded but
 * never written through this class. The inscritos list is the inverse side of
 * Inscrito.concursoVagas, is loaded lazily and cascades every persistence operation to the
 * Inscrito entities it holds.
 */
package br.gov.ms.tce.sicap.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entidade Concurso Vagas. Incluído a informação relacionada as vagas de um concurso para um
 * determinado cargo
 */

@Entity
@Table(name = "concurso_vagas", schema = "sicap2")
public class ConcursoVagas implements Serializable {

    private static final long serialVersionUID = 3336058902396091144L;

    /**
     * The database fills this on insert (IDENTITY), so it stays null on a new instance until the
     * persist is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "escolaridade")
    private Integer escolaridade;
    
    @Column(name = "cod_status")
    private Integer codStatus;

    @Column(name = "numero_vagas")
    private Integer numeroVagas;

    /**
     * The column holds up to 19 digits with 2 after the decimal point, leaving 17 integer digits;
     * a value such as 3500.00 fits.
     */
    @Column(name = "salario", precision = 19, scale = 2)
    private BigDecimal salario;
    
    @Column(name = "especialidade")
    private String especialidade;
    
    //many-to-one association to Remessa
    @ManyToOne
    @JoinColumn(name = "remessa_COD", insertable = false, updatable = false)
    private Remessa remessa;
    
    //many-to-one association to Concurso
    @ManyToOne
    @JoinColumn(name = "concurso_COD", insertable = false, updatable = false)
    private Concurso concurso;

    /**
     * Like the remessa and concurso links, this one is neither insertable nor updatable. The
     * cargo_atributo_COD value comes only from the database, and setCargoAtributo changes the
     * loaded object without changing the stored column.
     */
    @ManyToOne
    @JoinColumn(name = "cargo_atributo_COD", insertable = false, updatable = false)
    private CargoAtributo cargoAtributo;
    
    /**
     * The same read-only rule applies to cargo_COD: setCargo affects only the in-memory link.
     */
    @ManyToOne
    @JoinColumn(name = "cargo_COD", insertable = false, updatable = false)
    private Cargo cargo;

    // bi-directional one-to-many association to Inscrito
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "concursoVagas",
                fetch=FetchType.LAZY)
    private List<Inscrito> inscritos;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getEscolaridade() {
        return escolaridade;
    }

    public void setEscolaridade(Integer escolaridade) {
        this.escolaridade = escolaridade;
    }
    
    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getNumeroVagas() {
        return numeroVagas;
    }

    public void setNumeroVagas(Integer numeroVagas) {
        this.numeroVagas = numeroVagas;
    }

    public BigDecimal getSalario() {
        return salario;
    }

    public void setSalario(BigDecimal salario) {
        this.salario = salario;
    }

    public String getEspecialidade() {
        return especialidade;
    }

    public void setEspecialidade(String especialidade) {
        this.especialidade = especialidade;
    }

    public Remessa getRemessa() {
        return remessa;
    }

    public void setRemessa(Remessa remessa) {
        this.remessa = remessa;
    }

    public Concurso getConcurso() {
        return concurso;
    }

    public void setConcurso(Concurso concurso) {
        this.concurso = concurso;
    }

    public CargoAtributo getCargoAtributo() {
        return cargoAtributo;
    }

    public void setCargoAtributo(CargoAtributo cargoAtributo) {
        this.cargoAtributo = cargoAtributo;
    }

    /**
     * The list loads on first traversal, which needs an open persistence context. With cascade
     * ALL, removing this entity also removes the Inscrito rows in the list. Inscrito's join column
     * is read-only, so adding an Inscrito here does not by itself write its concurso_vagas_COD.
     */
    public List<Inscrito> getInscritos() {
        return inscritos;
    }

    public void setInscritos(List<Inscrito> inscritos) {
        this.inscritos = inscritos;
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo cargo) {
        this.cargo = cargo;
    }
}
