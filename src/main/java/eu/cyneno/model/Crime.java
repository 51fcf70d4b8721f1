/*
 * Maps a JPA entity keyed only by a UUID that Hibernate generates on persist.
 */
package eu.cyneno.model;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Crime {
    /**
     * The uuid2 generator makes a random UUID on insert; columnDefinition asks generated DDL for a
     * native uuid column.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID crimeId;
}
