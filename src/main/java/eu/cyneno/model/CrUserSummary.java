package eu.cyneno.model;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for user. How is it used:
 * /api/crUsers//?projection=summary
 *
 */
@Projection(name = "summary", types = { CrUser.class })
interface CrUserSummary {

    UUID getUserId();

    Date getBirthday();

    String getComments();

    Timestamp getCreationDate();

    String getEmail();

    String getFirstname();

    Integer getGender();

    String getHashcode();

    Boolean getIsActive();

    Timestamp getLastModifiedDate();

    String getLastname();

    String getOrganization();

    String getOther();

    String getPromotionCode();

    Integer getRoleType();

    String getUsername();

    Country getCountry();

    Type getType();

    /* Return set of devices which are summary projections */
    Set<DeviceSummary> getDevices();

    /* Return set of the user's sensor links */
    Set<UserSensor> getUserSensors();

}
