/*
 * Spring Data REST summary projection of Device, chosen with projection=summary; it exposes scalar
 * fields plus the device type and point location, and CrUserSummary embeds it for each device of a
 * user.
 */
package eu.cyneno.model;

import com.vividsolutions.jts.geom.Point;

import java.sql.Timestamp;
import java.util.UUID;

import org.springframework.data.rest.core.config.Projection;

/**
 * Projection for device. How is it used:
 * /api/devices/?projection=summary
 *
 */
@Projection(name = "summary", types = { Device.class })
interface DeviceSummary {

    UUID getDeviceId();

    Timestamp getLastModifiedDate();

    String getBrand();

    String getComments();

    Timestamp getCreationDate();

    Boolean getIsActive();

    Boolean getIsPushEnabled();

    String getModel();

    String getOther();

    String getSerialNumber();

    String getUuid();

    String getVerificationCode();

    Device.DeviceType getType();

    Point getLocation();

}
