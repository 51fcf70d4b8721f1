/*
 * Persists a media item's record: where it is held in the cloud and under which user name, its
 * dates, size, title and an on-cloud flag. It may point at one Event and owns a set of Metadata
 * entries kept in a join table. Sensor also lists media through its own join table, so one media
 * row can be reached from a sensor and hold its own metadata.
 */
package eu.cyneno.model;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Media {
    /**
     * Generated on insert by Hibernate's uuid2 strategy into a uuid column; there is no setter.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID mediaId;
    private String cloudUrl;
    private String cloudUsername;
    private Date creationDate;
    private Date modifiedDate;
    /**
     * An Integer caps this at 2,147,483,647 bits, which is about 268 million bytes.
     */
    private Integer sizeInBits;
    private String title;
    /**
     * A boxed Boolean, so unset means null rather than false.
     */
    private Boolean isOnCloud;
    /**
     * A nullable foreign key to the event; the event keeps no list of its media.
     */
    @ManyToOne
    private Event event;
    /**
     * Without mappedBy this link lives in a join table owned here, and Metadata has no column
     * pointing back.
     */
    @OneToMany
    private Set<Metadata> metadata;

    public UUID getMediaId() {
        return mediaId;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    public String getCloudUsername() {
        return cloudUsername;
    }

    public void setCloudUsername(String cloudUsername) {
        this.cloudUsername = cloudUsername;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Integer getSizeInBits() {
        return sizeInBits;
    }

    public void setSizeInBits(Integer sizeInBits) {
        this.sizeInBits = sizeInBits;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsOnCloud() {
        return isOnCloud;
    }

    public void setIsOnCloud(Boolean isOnCloud) {
        this.isOnCloud = isOnCloud;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * Returns the stored set itself, or null if it was never set on a new object.
     */
    public Set<Metadata> getMetadata() {
        return metadata;
    }

    public void setMetadata(Set<Metadata> metadata) {
        this.metadata = metadata;
    }
}
