/*
 * Persists a status whose name is ACTIVE or INACTIVE, stored as text; sensors point at a status
 * through a many-to-one link.
 */
package eu.cyneno.model;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Status {
    /**
     * With EnumType.STRING the column holds the constant's name, so renaming a constant breaks
     * stored rows.
     */
    public enum StatusName { ACTIVE, INACTIVE }

    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID statusId;
    /**
     * Nothing makes the name unique, so many rows can hold the same value; the tests create a new
     * one each run.
     */
    @Enumerated(EnumType.STRING)
    private StatusName name;

    public UUID getStatusId() {
        return statusId;
    }

    public StatusName getName() {
        return name;
    }

    public void setName(StatusName name) {
        this.name = name;
    }
}
