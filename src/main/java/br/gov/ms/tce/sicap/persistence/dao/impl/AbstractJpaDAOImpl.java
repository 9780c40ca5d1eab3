/*
 * The constructor finds T once, and every later call works on that class. cb, query and root are
 * fields shared by the calls on one instance. A query must begin with createCriteria, which
 * replaces all three. Before the first such call they are null, and afterwards they hold the last
 * query built until it is called again.
 */
package br.gov.ms.tce.sicap.persistence.dao.impl;

import br.gov.ms.tce.sicap.persistence.dao.GenericDAO;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.hibernate.engine.spi.SessionImplementor;

/**
 * Base of every DAO: GenericDAO over JPA for the entity type T, read from the subclass's generic
 * type. createCriteria() builds a fresh cb, query and root for T, which the subclass fills in and
 * then runs with getResultList, getResultListMax or getResultListPagging. The inherited calls run in
 * a transaction of their own, as the subclasses' methods do.
 */
@Transactional
public abstract class AbstractJpaDAOImpl<T> implements GenericDAO<T> {

	@PersistenceContext
	protected EntityManager entityManager;

	protected CriteriaBuilder cb;

	protected CriteriaQuery<T> query;

	protected Root root;

	private final Class<T> classe;

	/**
	 * Walks up from the runtime class to the first generic superclass with type arguments and
	 * keeps its first argument. For a class declared as extends AbstractJpaDAOImpl<Importacao>,
	 * classe becomes Importacao.class. A further subclass of it, such as a generated proxy, is
	 * passed over by the loop.
	 */
	@SuppressWarnings("unchecked")
	protected AbstractJpaDAOImpl() {
		Class<?> atual = getClass();
		while (!(atual.getGenericSuperclass() instanceof ParameterizedType)) {
			atual = atual.getSuperclass();
		}
		this.classe = (Class<T>) ((ParameterizedType) atual.getGenericSuperclass()).getActualTypeArguments()[0];
	}

	@Override
	public T loadById(Integer id) {
		return entityManager.find(classe, id);
	}

	@Override
	public void persist(T t) {
		entityManager.persist(t);
	}

	@Override
	public void merge(T t) {
		entityManager.merge(t);
	}

	@Override
	public void delete(T t) {
		// An instance of this persistence context is removed as it is, even one a cascade already
		// removed (JPA ignores that one); for a detached instance, the one found by its id is removed.
		boolean doContexto = entityManager.unwrap(SessionImplementor.class).getPersistenceContext().getEntry(t) != null;
		entityManager.remove(doContexto ? t
				: entityManager.find(classe, entityManager.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(t)));
	}

	@Override
	public List<T> loadAll() {
		// No orderBy, so rows come in whatever order the database returns them.
		createCriteria();
		query.select(root);
		return getResultList();
	}

	@Override
	public List<T> loadAll(String campoOrdenacao) {
		createCriteria();
		// campoOrdenacao is an attribute name of T, not a column name; root.get throws
		// IllegalArgumentException for a name T does not have. loadAll("descricao") on AcaoPerfil
		// sorts ascending by descricao.
		query.select(root).orderBy(cb.asc(root.get(campoOrdenacao)));
		return getResultList();
	}

	@Override
	public void createCriteria() {
		cb = entityManager.getCriteriaBuilder();
		query = cb.createQuery(classe);
		root = query.from(classe);
	}

	@Override
	public List<T> getResultList() {
		return entityManager.createQuery(query).getResultList();
	}

	public List<T> getResultListMax(int max) {
		return entityManager.createQuery(query).setMaxResults(max).getResultList();
	}

	/**
	 * Skips offset rows and returns at most limit of them: offset 20 with limit 10 gives rows 21
	 * to 30. Page boundaries follow whatever order the query has set.
	 */
	public List<T> getResultListPagging(int offset, int limit) {
		return entityManager.createQuery(query).setFirstResult(offset).setMaxResults(limit).getResultList();
	}
}
