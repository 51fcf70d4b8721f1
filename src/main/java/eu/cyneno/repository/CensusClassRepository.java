/*
 * Paging and sorting repository for CensusClass keyed by Integer; exported = false stops Spring
 * Data REST from publishing endpoints for it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.CensusClass;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface CensusClassRepository extends PagingAndSortingRepository<CensusClass, Integer> {
}
