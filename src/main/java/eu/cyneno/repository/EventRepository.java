/*
 * Event repository published over REST with paged CRUD, plus a spatial query returning events
 * whose location shape lies within a given polygon geometry.
 */
package eu.cyneno.repository;

import com.vividsolutions.jts.geom.Geometry;

import eu.cyneno.model.Event;

import java.util.UUID;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;
import org.springframework.data.rest.core.annotation.RestResource;

/**
 * The polygon query calls the within spatial function in its query text and is not published as a
 * REST search, so it is called from Java code and returns one page at a time.
 */
@RepositoryRestResource
public interface EventRepository extends PagingAndSortingRepository<Event, UUID> {
    // findWithin Geometry polygon - one polygon
    @RestResource(exported = false)
    @Query("from Event e where within (e.locationShape, :polygon) = true")
    Page<Event> findWithinGeometry(@Param("polygon") Geometry polygon, Pageable pageable);
}
