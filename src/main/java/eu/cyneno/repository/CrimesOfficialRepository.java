/*
 * Paging and sorting repository for CrimesOfficial keyed by Integer; exported = false stops Spring
 * Data REST from publishing endpoints for it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.CrimesOfficial;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface CrimesOfficialRepository extends PagingAndSortingRepository<CrimesOfficial, Integer> {
}
