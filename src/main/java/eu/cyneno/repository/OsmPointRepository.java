/*
 * Paging and sorting repository for OsmPoint keyed by String; exported = false keeps it off the
 * REST API.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmPoint;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmPointRepository extends PagingAndSortingRepository<OsmPoint, String> {
}
