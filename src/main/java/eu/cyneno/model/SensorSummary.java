/*
 * Summary projection of Sensor: identifying fields, its status reduced to the name through
 * StatusSummary, and its metadata and media sets rendered through their own summary projections.
 */
package eu.cyneno.model;

import java.util.Set;
import java.util.UUID;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for sensor entity
 *
 */
@Projection(name = "summary", types = { Sensor.class })
public interface SensorSummary {

    public UUID getSensorId();

    public String getModel();

    public String getBrand();

    public String getSerialNumber();

    public String getAddress();

    public StatusSummary getStatus() ;

    public Set<MetadataSummary> getMetadatas() ;

    public Set<MediaSummary> getMedias() ;
}
