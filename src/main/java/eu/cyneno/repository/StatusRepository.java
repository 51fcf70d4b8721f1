/*
 * Paging and sorting repository for Status keyed by UUID, published over REST with no custom
 * queries.
 */
package eu.cyneno.repository;

import eu.cyneno.model.Status;

import java.util.UUID;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource
public interface StatusRepository extends PagingAndSortingRepository<Status, UUID> {

}
