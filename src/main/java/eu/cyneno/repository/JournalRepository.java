/*
 * Journal repository published over REST with paged CRUD, adding one query that filters journal
 * entries both by spatial containment in a polygon and by journal type.
 */
package eu.cyneno.repository;

import com.vividsolutions.jts.geom.Geometry;

import eu.cyneno.model.Journal;

import java.util.UUID;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;
import org.springframework.data.rest.core.annotation.RestResource;

@RepositoryRestResource
public interface JournalRepository extends PagingAndSortingRepository<Journal, UUID> {

    /**
     * Not published as a REST search; an entry matches only when its location lies within the
     * polygon and its type equals the given JournalType, and the results come back one page at a
     * time.
     */
    @RestResource(exported = false)
    @Query("from Journal j where within (j.location, :polygon) = true and j.type =:type")
    Page<Journal> findWithinPolygonAndByType(@Param("polygon") Geometry polygon,
            @Param("type") Journal.JournalType type, Pageable pageable);
}
