/*
 * Paging and sorting repository for Application keyed by UUID; @RepositoryRestResource publishes
 * its CRUD operations as REST endpoints, with no custom queries.
 */
package eu.cyneno.repository;

import eu.cyneno.model.Application;

import java.util.UUID;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource
public interface ApplicationRepository extends PagingAndSortingRepository<Application, UUID> {
	
	
}
