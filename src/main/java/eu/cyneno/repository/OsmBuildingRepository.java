/*
 * Paging and sorting repository for OsmBuilding keyed by String; exported = false stops REST
 * endpoints being generated.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmBuilding;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmBuildingRepository extends PagingAndSortingRepository<OsmBuilding, String> {
}
