package eu.cyneno.model;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for status entity only name
 *
 */
@Projection(name = "summary", types = { Status.class })
public interface StatusSummary {

    public String getName();

}
