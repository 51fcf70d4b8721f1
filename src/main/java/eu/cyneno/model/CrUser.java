/*
 * Persists a user account: plain columns for personal data, flags and timestamps, plus links to
 * one Country and one Type, a set of Devices, a set of Roles and the UserSensor rows that tie the
 * user to sensors. Devices and roles are owned from this side, so changing those sets here changes
 * the stored links. The sensor links are owned by UserSensor, so a link is made by saving a
 * UserSensor row rather than by editing this entity. Every field starts as null on a new object,
 * and nothing here fills defaults or timestamps.
 */
package eu.cyneno.model;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class CrUser {
    /**
     * Only the uuid2 generator assigns this key, on first save; the class has no setter for it.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID userId;
    private Date birthday;
    private String comments;
    /**
     * Both timestamps are ordinary columns that stay null unless a caller sets them; no hook here
     * stamps them on insert or update.
     */
    private Timestamp creationDate;
    private Timestamp lastModifiedDate;
    private String email;
    private String firstname;
    private String lastname;
    private Integer gender;
    private String hashcode;
    /**
     * A boxed Boolean, so an unset value is null and differs from false.
     */
    private Boolean isActive;
    private String organization;
    private String other;
    private String promotionCode;
    private Integer roleType;
    private String username;
    /**
     * This field has a setter but no getter, so Jackson takes it from request bodies and leaves it
     * out of JSON responses.
     */
    private String password;
    /**
     * Each many-to-one link is kept as a foreign key column in this entity's table, and either may
     * be null.
     */
    @ManyToOne
    private Country country;
    @ManyToOne
    private Type type;
    /**
     * Without mappedBy, JPA stores this one-to-many link in a join table owned by this side, so
     * replacing the set rewrites that table's rows for this user.
     */
    @OneToMany
    private Set<Device> devices;
    /**
     * Because of mappedBy, UserSensor.crUser holds the foreign key: a link exists only when a
     * UserSensor row is saved, and changes made to this set alone are not written.
     */
    @OneToMany(mappedBy = "crUser")
    private Set<UserSensor> userSensors;
    /**
     * This side owns the many-to-many join table, so roles are added or removed through this set.
     */
    @ManyToMany
    private Set<Role> roles;

    /**
     * Read-only because the key comes from the generator.
     */
    public UUID getUserId() {
        return userId;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Timestamp creationDate) {
        this.creationDate = creationDate;
    }

    public Timestamp getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Timestamp lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getHashcode() {
        return hashcode;
    }

    public void setHashcode(String hashcode) {
        this.hashcode = hashcode;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Returns the stored set itself, or null on an object whose devices were never set.
     */
    public Set<Device> getDevices() {
        return devices;
    }

    public void setDevices(Set<Device> devices) {
        this.devices = devices;
    }

    /**
     * Reflects UserSensor rows pointing at this user; it is the inverse side and edits to it are
     * not saved.
     */
    public Set<UserSensor> getUserSensors() {
        return userSensors;
    }

    public void setUserSensors(Set<UserSensor> userSensors) {
        this.userSensors = userSensors;
    }

    public Set<Role> getRoles() {
        return roles;
    }

    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }
}
