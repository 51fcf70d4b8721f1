/*
 * Persists an event with a headline, start and stop timestamps and a JTS Geometry outline of any
 * kind. Media rows point at an event through a many-to-one link, and the event has no link back to
 * them.
 */
package eu.cyneno.model;

import com.vividsolutions.jts.geom.Geometry;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Event {
    /**
     * Generated on insert by Hibernate's uuid2 strategy into a uuid column; there is no setter.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID eventId;
    private String headline;
    /**
     * Start and stop are independent nullable columns; nothing here checks that either is set or
     * that stop follows start.
     */
    private Timestamp startDate;
    private Timestamp stopDate;
    /**
     * The Geometry base type accepts any JTS subtype, such as a point or a polygon, and travels as
     * GeoJSON.
     */
    private Geometry locationShape;

    public UUID getEventId() {
        return eventId;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

    public Timestamp getStopDate() {
        return stopDate;
    }

    public void setStopDate(Timestamp stopDate) {
        this.stopDate = stopDate;
    }

    public Geometry getLocationShape() {
        return locationShape;
    }

    public void setLocationShape(Geometry locationShape) {
        this.locationShape = locationShape;
    }
}
