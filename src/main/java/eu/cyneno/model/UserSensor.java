/*
 * Persists one link between a CrUser and a Sensor, with both foreign keys held in this table.
 */
package eu.cyneno.model;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class UserSensor {
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    @Column(columnDefinition = "uuid")
    private UUID userSensorId;
    /**
     * The owning side for CrUser.userSensors: setting this and saving the row is what makes the
     * link visible from the user.
     */
    @ManyToOne
    private CrUser crUser;
    /**
     * Nothing here stops two rows from pairing the same user and sensor.
     */
    @ManyToOne
    private Sensor sensor;

    public UUID getUserSensorId() {
        return userSensorId;
    }

    public CrUser getCrUser() {
        return crUser;
    }

    public void setCrUser(CrUser crUser) {
        this.crUser = crUser;
    }

    public Sensor getSensor() {
        return sensor;
    }

    public void setSensor(Sensor sensor) {
        this.sensor = sensor;
    }
}
