/*
 * Repository for FoursquareVenue keyed by String with paged, sorted reads; exported = false keeps
 * it off the REST API.
 */
package eu.cyneno.repository;

import eu.cyneno.model.FoursquareVenue;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(exported = false)
public interface FoursquareVenueRepository extends PagingAndSortingRepository<FoursquareVenue, String> {
}
