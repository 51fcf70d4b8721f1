/*
 * Persists a journal entry: a geometry, an INFO or ALERT kind stored by name, a date, and a
 * many-to-one link to the Sensor it concerns. The sensor has no collection pointing back, so
 * entries for one sensor are found by querying this table.
 */
package eu.cyneno.model;

import com.vividsolutions.jts.geom.Geometry;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Journal {
    /**
     * Stored by name through EnumType.STRING, so renaming a constant breaks existing rows while
     * reordering does not.
     */
    public enum JournalType { INFO, ALERT }

    /**
     * Generated on insert by Hibernate's uuid2 strategy into a uuid column; there is no setter.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID journalId;
    /**
     * Any JTS geometry subtype can be stored here.
     */
    private Geometry location;
    @Enumerated(EnumType.STRING)
    private JournalType type;
    private Date journalDate;
    /**
     * Kept as a nullable foreign key column in this table.
     */
    @ManyToOne
    private Sensor sensor;

    public UUID getJournalId() {
        return journalId;
    }

    public Geometry getLocation() {
        return location;
    }

    public void setLocation(Geometry location) {
        this.location = location;
    }

    public JournalType getType() {
        return type;
    }

    public void setType(JournalType type) {
        this.type = type;
    }

    public Date getJournalDate() {
        return journalDate;
    }

    public void setJournalDate(Date journalDate) {
        this.journalDate = journalDate;
    }

    public Sensor getSensor() {
        return sensor;
    }

    public void setSensor(Sensor sensor) {
        this.sensor = sensor;
    }
}
