/*
 * Maps a table row identified by a String key that no generator assigns.
 */
package eu.cyneno.model;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class OsmWaterway {
    @Id
    private String id;
}
