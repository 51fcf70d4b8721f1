/*
 * Summary projection of Metadata with its id, comments and key and value text; MediaSummary and
 * SensorSummary embed it for nested metadata.
 */
package eu.cyneno.model;

import java.util.UUID;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for metadata entity
 *
 */
@Projection(name = "summary", types = { Metadata.class })
public interface MetadataSummary {

    public UUID getMetadataId();

    public String getComments();

    public String getKeytext();

    public String getValuetext();

}
