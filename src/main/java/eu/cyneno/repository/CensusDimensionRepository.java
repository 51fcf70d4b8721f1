/*
 * Repository for CensusDimension with Integer ids and paged, sorted reads; exported = false keeps
 * it off the REST API.
 */
package eu.cyneno.repository;

import eu.cyneno.model.CensusDimension;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface CensusDimensionRepository extends PagingAndSortingRepository<CensusDimension, Integer> {
}
