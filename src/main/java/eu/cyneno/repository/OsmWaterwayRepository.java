/*
 * Paging and sorting repository for OsmWaterway keyed by String; exported = false stops Spring
 * Data REST publishing it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmWaterway;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmWaterwayRepository extends PagingAndSortingRepository<OsmWaterway, String> {
}
