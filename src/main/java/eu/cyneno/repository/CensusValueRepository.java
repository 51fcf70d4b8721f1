/*
 * Paging and sorting repository for CensusValue keyed by Integer; exported = false means no REST
 * endpoints are generated.
 */
package eu.cyneno.repository;

import eu.cyneno.model.CensusValue;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface CensusValueRepository extends PagingAndSortingRepository<CensusValue, Integer> {
}
