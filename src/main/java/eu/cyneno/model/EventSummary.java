package eu.cyneno.model;

import java.sql.Timestamp;
import java.util.UUID;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for event entity, embedded in the media summary.
 *
 */
@Projection(name = "summary", types = { Event.class })
public interface EventSummary {

    UUID getEventId();

    String getHeadline();

    Timestamp getStartDate();

    Timestamp getStopDate();

}
