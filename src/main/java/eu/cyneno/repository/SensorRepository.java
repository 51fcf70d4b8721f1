/*
 * Sensor repository published over REST, with derived lookups by id, address and status name, a
 * paged query through user-sensor links, and a combined spatial, time and status filter.
 */
package eu.cyneno.repository;

import com.vividsolutions.jts.geom.Geometry;

import eu.cyneno.model.Sensor;
import eu.cyneno.model.Status;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;
import org.springframework.data.rest.core.annotation.RestResource;

/**
 * The last query is not published as a REST search; it picks sensors with a journal entry inside
 * the polygon dated between from and to inclusive and a matching status name, and distinct lists
 * each sensor once.
 */
@RepositoryRestResource
public interface SensorRepository extends PagingAndSortingRepository<Sensor, UUID> {

    public List<Sensor> findBySensorId(@Param("uuid") UUID sensorId);

    public List<Sensor> findByAddress(@Param("address") String address);

    /**
     * Derived query through the status association, comparing its name with the enum value and
     * returning one page.
     */
    public Page<Sensor> findByStatusName(@Param("name") Status.StatusName name, Pageable pageable);

    /**
     * Follows UserSensor links to return the sensors tied to the given user id, one page at a
     * time.
     */
    @Query("select us.sensor from UserSensor us where us.crUser.userId = :userId")
    Page<Sensor> findByCrUser(@Param("userId") UUID userId, Pageable pageable);

    // findWithin Geometry polygon - one polygon + by time range + by status
    @RestResource(exported = false)
    @Query("select distinct j.sensor from Journal j where within (j.location, :polygon) = true and (j.journalDate between :from and :to) "
            + "and j.sensor.status.name = :status ")
    Page<Sensor> findWithinPolygonAndByTimeRangeAndByStatus(@Param("polygon") Geometry polygon,
            @Param("from") Date from, @Param("to") Date to, @Param("status") Status.StatusName statusName, Pageable pageable);

}
