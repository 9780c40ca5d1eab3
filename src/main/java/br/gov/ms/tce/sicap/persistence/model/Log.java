/*
 * JPA entity for one sicap2.log entry: free text, an inclusion date, a flag marking authentication
 * events, and the ug and user it concerns. Each reference exists in two forms: a writable integer
 * column and a read-only VwPessoa association on the same column. Callers set codUg and
 * codUsuario, and read ug and userLog after the entity is loaded.
 */
package br.gov.ms.tce.sicap.persistence.model;

import br.gov.ms.tce.sicap.persistence.model.views.VwPessoa;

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

@Entity
@Table(name = "log", schema = "sicap2")
public class Log implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "cod")
    private Integer cod;

    @Column(name = "data_inclusao")
    private Date dataInclusao;

    @Column(name = "texto")
    private String texto;

    /**
     * The column name is mixed-case as written. The Boolean wrapper lets null mean the flag was
     * never set, which is distinct from false.
     */
    @Column(name = "isLogDeAutenticacao")
    private Boolean isLogDeAutenticacao;

    @Column(name = "cod_ug")
    private Integer codUg;

    /**
     * Read-only mapping of cod_ug. Both this field and userLog target VwPessoa, so the same view
     * type resolves both the ug code and the user code.
     */
    @ManyToOne
    @JoinColumn(name = "cod_ug", insertable = false, updatable = false)
    private VwPessoa ug;

    @Column(name = "cod_usuario")
    private Integer codUsuario;

    @ManyToOne
    @JoinColumn(name = "cod_usuario", insertable = false, updatable = false)
    private VwPessoa userLog;

    public Log() {
    }

    public Integer getCod() {
        return this.cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Date getDataInclusao() {
        return this.dataInclusao;
    }

    public void setDataInclusao(Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    public String getTexto() {
        return this.texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }
    
    public Boolean getIsLogDeAutenticacao() {
        return this.isLogDeAutenticacao;
    }

    public void setIsLogDeAutenticacao(Boolean isLogDeAutenticacao) {
        this.isLogDeAutenticacao = isLogDeAutenticacao;
    }

    public Integer getCodUg() {
        return this.codUg;
    }

    public void setCodUg(Integer codUg) {
        this.codUg = codUg;
    }

    public VwPessoa getUg() {
        return this.ug;
    }

    /**
     * Does not change cod_ug on save; setCodUg is what writes that column.
     */
    public void setUg(VwPessoa ug) {
        this.ug = ug;
    }

    public Integer getCodUsuario() {
        return this.codUsuario;
    }

    public void setCodUsuario(Integer codUsuario) {
        this.codUsuario = codUsuario;
    }

    public VwPessoa getUserLog() {
        return this.userLog;
    }

    public void setUserLog(VwPessoa userLog) {
        this.userLog = userLog;
    }
}
