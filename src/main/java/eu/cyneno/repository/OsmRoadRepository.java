/*
 * Paging and sorting repository for OsmRoad keyed by String; exported = false means no REST
 * endpoints exist for it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmRoad;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmRoadRepository extends PagingAndSortingRepository<OsmRoad, String> {
}
