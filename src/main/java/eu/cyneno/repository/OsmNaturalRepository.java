/*
 * Paging and sorting repository for OsmNatural keyed by String; exported = false means no REST
 * endpoints exist for it.
 */
package eu.cyneno.repository;

import eu.cyneno.model.OsmNatural;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface OsmNaturalRepository extends PagingAndSortingRepository<OsmNatural, String> {
}
