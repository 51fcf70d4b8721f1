/*
 * Paging and sorting repository for WikimapiaPlace keyed by String; exported = false stops Spring
 * Data REST from publishing endpoints for it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.WikimapiaPlace;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface WikimapiaPlaceRepository extends PagingAndSortingRepository<WikimapiaPlace, String> {
}
