/*
 * Paging and sorting repository for Role keyed by UUID, published over REST, adding a lookup by
 * title.
 */
package eu.cyneno.repository;

import eu.cyneno.model.Role;

import java.util.UUID;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource
public interface RoleRepository extends PagingAndSortingRepository<Role, UUID> {

    /**
     * Single result: null when no role has the title.
     */
    Role findByTitle(String title);

}
