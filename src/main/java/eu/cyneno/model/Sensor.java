/*
 * Persists a sensor: model, brand, serial number and address strings, a many-to-one Status, and
 * sets of Metadata and Media kept in join tables owned here. Users are tied to sensors only
 * through UserSensor rows, and Journal entries point here, so neither link can be read from this
 * entity.
 */
package eu.cyneno.model;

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
public class Sensor {
    /**
     * Generated on insert by Hibernate's uuid2 strategy into a uuid column; there is no setter.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID sensorId;
    private String model;
    private String brand;
    private String serialNumber;
    /**
     * A free string column, and the tests look sensors up by an exact match on it.
     */
    private String address;
    /**
     * A nullable foreign key; several sensors may share one Status row.
     */
    @ManyToOne
    private Status status;
    /**
     * Each set gets its own join table owned here, and this metadata set is separate from any
     * Media's own metadata.
     */
    @OneToMany
    private Set<Metadata> metadatas;
    @OneToMany
    private Set<Media> medias;

    public UUID getSensorId() {
        return sensorId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Set<Metadata> getMetadatas() {
        return metadatas;
    }

    public void setMetadatas(Set<Metadata> metadatas) {
        this.metadatas = metadatas;
    }

    public Set<Media> getMedias() {
        return medias;
    }

    public void setMedias(Set<Media> medias) {
        this.medias = medias;
    }
}
