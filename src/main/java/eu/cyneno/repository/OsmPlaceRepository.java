/*
 * Paging and sorting repository for OsmPlace keyed by String; exported = false stops Spring Data
 * REST publishing it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmPlace;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmPlaceRepository extends PagingAndSortingRepository<OsmPlace, String> {
}
