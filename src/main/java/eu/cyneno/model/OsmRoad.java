/*
 * Maps a table row identified by a String key that no generator assigns.
 */
package eu.cyneno.model;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class OsmRoad {
    @Id
    private String id;
}
