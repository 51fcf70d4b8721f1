/*
 * JpaRepository for Media keyed by UUID, adding batch and flush operations, published over REST.
 */
package eu.cyneno.repository;

import eu.cyneno.model.Media;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource
public interface MediaRepository extends JpaRepository<Media, UUID> {
}
