/*
 * Provides the shared CRUD logic for every entity service by delegating to a Spring Data
 * JpaRepository. Id-list lookups instead build a JPA criteria query through the EntityManager.
 * Subclasses replace the repository with their typed one. The entity class needed for criteria
 * queries is read from the type arguments the subclass passes to this class.
 */
package eu.cyneno.service;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.EntityType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
public class GenericServiceImpl<T, ID extends Serializable> implements GenericService<T, ID>{
	private static Log log = LogFactory.getLog(GenericServiceImpl.class);
	
	/**
	 * Subclasses overwrite this through their own setters with their typed repository, which also
	 * serves as the JpaRepository here.
	 */
	@Inject
	protected JpaRepository<T, ID> jpaRepository;
	
	@PersistenceContext
	protected EntityManager entityManager;
	
	/**
	 * Works only when the runtime class directly extends this class with concrete type arguments:
	 * for CrUserServiceImpl it yields CrUser.class. A direct instance has Object as its
	 * superclass, which is not a ParameterizedType, so the cast fails.
	 */
	protected Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	
	public void setJpaRepository(JpaRepository<T, ID> jpaRepository) {
		this.jpaRepository = jpaRepository;
	}
	
	@Transactional
	public T save (T entity) {
		return jpaRepository.save(entity);
	}
	
        @Transactional
        public List<T> save(Iterable<T> entities) {
            return jpaRepository.save(entities);
        }
        
	@Transactional(readOnly = true)
	public List<T> findAll () {
		return jpaRepository.findAll();
	}
	
	@Override
	@Transactional(readOnly = true)
	public T findById(ID id) {
		// Spring Data's findOne returns null when no row has this id.
		return jpaRepository.findOne(id);
	}

	@Override
	@Transactional
	public void delete(ID id) {
	    //TODO: also delete associations to other entities
	    jpaRepository.delete(id);
	}

	@Override
	@Transactional(readOnly = true)
	public Page<T> findAll(Pageable pageable) {
		return jpaRepository.findAll(pageable);
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<T> findByIds(ID[] ids) {
		CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
		CriteriaQuery<T> criteriaQuery = criteriaBuilder.createQuery(entityClass);
		Root<T> entity = criteriaQuery.from(entityClass);
		// The id attribute is looked up through the metamodel by the declared id type, so the
		// query needs no entity-specific field name.
		EntityType<T> entityType = entityManager.getMetamodel().entity(entityClass);
		// The cast hands the ids to the varargs in() as separate values, giving WHERE id IN (id1,
		// id2, ...).
		criteriaQuery.where(entity.get(entityType.getId(entityType.getIdType().getJavaType())).in((Object[]) ids));
		List<T> resultList = entityManager.createQuery(criteriaQuery).getResultList();
		log.debug("Entity rows found:"+resultList.size());
		return resultList;
	}

    @Override
    public void detach(T entity) {
        // After detaching, later changes to the entity are no longer written back by the
        // persistence context.
        entityManager.detach(entity);
    }
    
}
