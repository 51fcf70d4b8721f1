/*
 * Persists a mobile device: timestamps, descriptive strings, two flags, a platform enum stored by
 * name and a JTS Point location. Users reach devices through the join table that CrUser.devices
 * owns; the device has no link back to its user. The location goes to and from JSON as GeoJSON
 * through the JtsModule that BackendApplication registers, so a body holding
 * {"type":"Point","coordinates":[23.72,37.98]} is stored as a point whose x is 23.72 and y is
 * 37.98. All fields but the key start as null and are set through plain setters.
 */
package eu.cyneno.model;

import com.vividsolutions.jts.geom.Point;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Device {
    /**
     * With EnumType.STRING the column holds the constant's name, so reordering constants is
     * harmless but renaming one leaves stored rows that no longer map.
     */
    public enum DeviceType { ANDROID, IOS }

    /**
     * Generated on insert by Hibernate's uuid2 strategy into a uuid column; there is no setter.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID deviceId;
    /**
     * Ordinary timestamp columns that nothing here fills on save.
     */
    private Timestamp lastModifiedDate;
    private Timestamp creationDate;
    private String brand;
    private String comments;
    private Boolean isActive;
    private Boolean isPushEnabled;
    private String model;
    private String other;
    private String serialNumber;
    /**
     * A free string column apart from the generated deviceId key; nothing here ties the two
     * together.
     */
    private String uuid;
    private String verificationCode;
    @Enumerated(EnumType.STRING)
    private DeviceType type;
    /**
     * Stored as a spatial column by Hibernate's spatial mapping; the point keeps whatever SRID its
     * GeometryFactory gave it.
     */
    private Point location;

    public UUID getDeviceId() {
        return deviceId;
    }

    public Timestamp getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Timestamp lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Timestamp creationDate) {
        this.creationDate = creationDate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsPushEnabled() {
        return isPushEnabled;
    }

    public void setIsPushEnabled(Boolean isPushEnabled) {
        this.isPushEnabled = isPushEnabled;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public DeviceType getType() {
        return type;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    /**
     * Null when the device was saved without a location.
     */
    public Point getLocation() {
        return location;
    }

    public void setLocation(Point location) {
        this.location = location;
    }
}
