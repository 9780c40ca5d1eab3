/*
 * Stores, updates, deletes and looks up Perfil rows with JPA criteria queries built on the
 * inherited query, root and cb fields. Every method starts by calling createCriteria, then either
 * passes the entity to the matching superclass write method or sets up a select on query and reads
 * it back with getResultList. The class-level @Transactional annotation applies to each public
 * method.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.GerenciamentoDePerfilDao;
import br.gov.ms.tce.sicap.persistence.model.Perfil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class GerenciamentoDePerfilDaoImpl extends AbstractJpaDAOImpl<Perfil> implements GerenciamentoDePerfilDao {

    @Override
    public Perfil adicionarNovoPerfil(final Perfil perfil) {
        // Goes through this class's persist override, so createCriteria also runs first here, and
        // returns the same instance it was given.
        this.persist(perfil);
        return perfil;
    }
    
    @Override
    public void persist(final Perfil perfil) {
        createCriteria();
        super.persist(perfil);
    }

    @Override
    public List<Perfil> buscarTiposDePerfis() {
        createCriteria();
        // With no where clause every Perfil row is selected.
        this.query.select(this.root);
        final List<Perfil> listaPerfil = getResultList();
        return listaPerfil;
    }

    @Override
    public List<Perfil> buscarPerfis(Map<String, String> perfil) {
        createCriteria();
        final List<Predicate> filtros = new ArrayList<>();

        // A missing or empty "nome" key adds no filter, so the query then returns all profiles.
        if ((perfil.get("nome") != null) && (!perfil.get("nome").isEmpty())) {
            // Wrapping the value in % makes this a substring match: "adm" matches any name that
            // contains adm anywhere.
            filtros.add(cb.like(root.<String>get("nome"),
                    "%" + perfil.get("nome") + "%"));
        }

        this.query.select(root)
                .where(filtros.toArray(new Predicate[filtros.size()]));
        return getResultList();

    }

    @Override
    public List<Perfil> getAll(List<Integer> codigos) {
        createCriteria();
        final List<Predicate> filtros = new ArrayList<>();
        
        // An empty list adds no predicate and every profile is returned; otherwise the listed
        // codes are excluded. Example: codigos [1, 3] returns every profile except those with cod
        // 1 and 3.
        if (codigos.size() > 0) {
        	filtros.add(cb.not(root.<Object>get("cod").in(codigos)));
        }
        
        this.query.select(root)
            .where(filtros.toArray(new Predicate[filtros.size()]));
        
        return getResultList();
    }

    @Override
    public Perfil getPerfil(Integer codPerfil) {
        createCriteria();
        this.query.select(root).where(cb.equal(root.get("cod"), codPerfil));
        // Takes the first match; when no profile has this code, get(0) on the empty list throws
        // IndexOutOfBoundsException instead of returning null.
        final Perfil perfilEncontrado = getResultList().get(0);
        return perfilEncontrado;
    }

    @Override
    public void merge(Perfil perfil) {
        createCriteria();
        super.merge(perfil);
    }

	@Override
	public Perfil excluirPerfilPorCod(Integer codPerfil) {
		createCriteria();
        // Looks the profile up by cod so the superclass delete receives the instance read by the
        // query; when nothing matches, get(0) throws IndexOutOfBoundsException before any delete
        // runs.
        this.query.select(root).where(cb.equal(root.get("cod"), codPerfil));
        final Perfil perfilDelete = getResultList().get(0);
        super.delete(perfilDelete);
        return perfilDelete;
	}
	
	@Override
	public void delete(Perfil perfil){
		createCriteria();
		super.delete(perfil);
	}

}
