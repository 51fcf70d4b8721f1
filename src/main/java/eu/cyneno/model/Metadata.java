/*
 * Persists one key and value text pair with a comment. It has no link to its owner: Media and
 * Sensor each reach metadata through their own join tables.
 */
package eu.cyneno.model;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Metadata {
    /**
     * Generated on insert by Hibernate's uuid2 strategy into a uuid column; there is no setter.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID metadataId;
    private String comments;
    /**
     * Free strings; nothing here makes a key unique within one owner's set.
     */
    private String keytext;
    private String valuetext;

    public UUID getMetadataId() {
        return metadataId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getKeytext() {
        return keytext;
    }

    public void setKeytext(String keytext) {
        this.keytext = keytext;
    }

    public String getValuetext() {
        return valuetext;
    }

    public void setValuetext(String valuetext) {
        this.valuetext = valuetext;
    }
}
