/*
 * Paging and sorting repository for OsmRailway keyed by String; exported = false stops REST
 * endpoints being generated.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmRailway;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmRailwayRepository extends PagingAndSortingRepository<OsmRailway, String> {
}
