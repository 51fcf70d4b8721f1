/*
 * Paging and sorting repository for Zone keyed by String; exported = false keeps it off the REST
 * API.
 */
package eu.cyneno.repository;

import eu.cyneno.model.Zone;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface ZoneRepository extends PagingAndSortingRepository<Zone, String> {
}
