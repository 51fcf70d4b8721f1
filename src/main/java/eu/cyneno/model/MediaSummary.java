/*
 * Summary projection of Media that returns scalar fields and nests its related data through other
 * projections, so the event renders as EventSummary and each metadata entry as MetadataSummary.
 */
package eu.cyneno.model;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for media entity
 *
 */
@Projection(name = "summary", types = { Media.class })
public interface MediaSummary {

    public UUID getMediaId() ;

    public String getCloudUrl() ;

    public String getCloudUsername() ;

    public Date getCreationDate() ;

    public Date getModifiedDate() ;

    public Integer getSizeInBits() ;

    public String getTitle() ;

    public EventSummary getEvent() ;

    public Set<MetadataSummary> getMetadata() ;

}
