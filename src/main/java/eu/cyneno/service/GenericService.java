/*
 * Generic data-access contract for an entity type T keyed by ID, covering single and batch save,
 * listing with or without paging, lookup by one or many ids, deletion and detaching.
 */
package eu.cyneno.service;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface GenericService<T, ID> {
    public T save (T entity);
    
    public List<T> findAll ();
    
    public Page<T> findAll (Pageable pageable);
    
    public T findById (ID id);
    
    public void delete (ID id);
    
    public List<T> findByIds (ID[] ids);

    public List<T> save(Iterable<T> entities);    
    
    public void detach (T entity);
    
}
