/*
 * Exercises the REST API end to end through MockMvc: each test creates rows by POST, takes the
 * Location URIs that come back, and uses them both as link values in later JSON bodies and as
 * paths to read. Helpers wrap POST with a 201 check, GET with a 200 check, and pulling the key out
 * of a URI. Tests check summary projections that inline linked rows, the custom search endpoints,
 * GeoJSON round trips, and that every collection accepts an empty object. Some reads rely on rows
 * that already exist in the database rather than being created here.
 */
package eu.cyneno;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The REST jobs through the server's own context on PostgreSQL with PostGIS. The database keeps
 * earlier runs' rows, so every test makes its own unique values.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class RestApiTest {

    /**
     * Wired by AutoConfigureMockMvc, so requests go through the full server context without a
     * network socket.
     */
    @Autowired
    private MockMvc mvc;

    /**
     * Fails the test unless the POST answers 201, then returns the Location header, which is the
     * new row's absolute URI.
     */
    private String create(String collection, String json) throws Exception {
        return mvc.perform(post("/api/" + collection).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isCreated()).andReturn().getResponse().getHeader("Location");
    }

    /**
     * Takes the text after the last slash, so ".../api/devices/ab12" yields "ab12"; a URI ending
     * in a slash would yield the empty string.
     */
    private static String id(String uri) {
        return uri.substring(uri.lastIndexOf('/') + 1);
    }

    /**
     * Returns the ResultActions so callers can chain further jsonPath or content checks after the
     * 200 check.
     */
    private ResultActions read(String uri) throws Exception {
        return mvc.perform(get(uri)).andExpect(status().isOk());
    }

    @Test
    public void apiListsEveryExportedCollection() throws Exception {
        ResultActions root = read("/api");
        // Every name here must show up as a link under _links on the root listing.
        for (String rel : new String[] { "applications", "communities", "communitySubscriptions", "countries",
                "crUsers", "crimes", "devices", "events", "formats", "journals", "logs", "medias", "metadatas",
                "networks", "notifications", "origins", "relations", "reports", "roles", "sensors", "statuses",
                "types", "userSensors" }) {
            root.andExpect(jsonPath("$._links." + rel + ".href", notNullValue()));
        }
        // Only checks that summary projections on these two lists answer 200.
        read("/api/crUsers?projection=summary");
        read("/api/devices?projection=summary");
    }

    @Test
    public void usersAreKeptShownSummedUpAndFound() throws Exception {
        // A random address keeps the search for this user unique even though earlier runs left
        // rows behind.
        String email = UUID.randomUUID() + "@example.org";
        String country = create("countries", "{}");
        String type = create("types", "{}");
        String user = create("crUsers", "{\"email\":\"" + email + "\",\"password\":\"secret\",\"isActive\":true,"
                + "\"firstname\":\"Ann\",\"country\":\"" + country + "\",\"type\":\"" + type + "\"}");
        String device = create("devices", "{\"brand\":\"Acme\"}");
        // A text/uri-list PUT replaces the user's whole device set with the listed URI and answers
        // 204.
        mvc.perform(put(user + "/devices").contentType("text/uri-list").content(device))
                .andExpect(status().isNoContent());
        // The link is made by creating a UserSensor row, since that row holds the foreign key.
        create("userSensors", "{\"crUser\":\"" + user + "\",\"sensor\":\"" + create("sensors", "{}") + "\"}");

        // The summary projection inlines linked rows, so country, type, device fields and the one
        // sensor link appear in the user's own JSON.
        read(user + "?projection=summary").andExpect(jsonPath("$.firstname", is("Ann")))
                .andExpect(jsonPath("$.country", notNullValue())).andExpect(jsonPath("$.type", notNullValue()))
                .andExpect(jsonPath("$.devices[0].brand", is("Acme"))).andExpect(jsonPath("$.userSensors", hasSize(1)));
        read("/api/crUsers/search/findByEmail?email=" + email).andExpect(jsonPath("$._embedded.crUsers", hasSize(1)));
        // The password is appended to the query, so the right one returns the user and a wrong one
        // answers 404.
        String login = "/api/crUsers/search/login?email=" + email + "&password=";
        read(login + "secret").andExpect(jsonPath("$.email", is(email)));
        mvc.perform(get(login + "wrong")).andExpect(status().isNotFound());

        // After isActive turns false, the same correct login answers 404, so the search only
        // matches active users.
        mvc.perform(patch(user).contentType(MediaType.APPLICATION_JSON).content("{\"isActive\":false}"))
                .andExpect(status().isNoContent());
        mvc.perform(get(login + "secret")).andExpect(status().isNotFound());

        // A second user is created and deleted to show that a deleted row answers 404 afterwards.
        String other = create("crUsers", "{\"email\":\"" + UUID.randomUUID() + "\"}");
        mvc.perform(delete(other)).andExpect(status().isNoContent());
        mvc.perform(get(other)).andExpect(status().isNotFound());
    }

    @Test
    public void devicesKeepTheirLocationAsGeoJson() throws Exception {
        // The location goes in as GeoJSON and must come back as GeoJSON with the same first
        // coordinate, 23.72.
        String device = create("devices", "{\"brand\":\"Acme\",\"type\":\"ANDROID\","
                + "\"location\":{\"type\":\"Point\",\"coordinates\":[23.72,37.98]}}");
        read(device + "?projection=summary").andExpect(jsonPath("$.type", is("ANDROID")))
                .andExpect(jsonPath("$.location.type", is("Point")))
                .andExpect(jsonPath("$.location.coordinates[0]", is(23.72)));
        // PUT sends a whole new body and answers 204; the search below must then show the new
        // brand and the new y coordinate, 2.5.
        mvc.perform(put(device).contentType(MediaType.APPLICATION_JSON)
                .content("{\"brand\":\"Other\",\"location\":{\"type\":\"Point\",\"coordinates\":[1.5,2.5]}}"))
                .andExpect(status().isNoContent());
        // This search takes the device key in a parameter named uuid and must list the changed
        // device first.
        read("/api/devices/search/findByDeviceId?projection=summary&uuid=" + id(device))
                .andExpect(jsonPath("$._embedded.devices[0].brand", is("Other")))
                .andExpect(jsonPath("$._embedded.devices[0].location.coordinates[1]", is(2.5)));
    }

    @Test
    public void sensorsAreSummedUpAndFound() throws Exception {
        // A random address makes the address search match exactly this run's sensor.
        String address = UUID.randomUUID().toString();
        String active = create("statuses", "{\"name\":\"ACTIVE\"}");
        String sensor = create("sensors", "{\"model\":\"S1\",\"address\":\"" + address + "\",\"status\":\"" + active
                + "\",\"metadatas\":[\"" + create("metadatas", "{\"keytext\":\"k\"}") + "\"],\"medias\":[\""
                + create("medias", "{\"title\":\"m\"}") + "\"]}");
        // A second sensor with an INACTIVE status shows that the ACTIVE search filters it out.
        String inactive = create("sensors", "{\"status\":\"" + create("statuses", "{\"name\":\"INACTIVE\"}") + "\"}");
        String user = create("crUsers", "{}");
        create("userSensors", "{\"crUser\":\"" + user + "\",\"sensor\":\"" + sensor + "\"}");

        read(sensor + "?projection=summary").andExpect(jsonPath("$.model", is("S1")))
                .andExpect(jsonPath("$.status.name", is("ACTIVE"))).andExpect(jsonPath("$.metadatas[0].keytext", is("k")))
                .andExpect(jsonPath("$.medias[0].title", is("m")));
        read("/api/sensors/search/findBySensorId?uuid=" + id(sensor)).andExpect(jsonPath("$._embedded.sensors", hasSize(1)));
        read("/api/sensors/search/findByAddress?address=" + address).andExpect(jsonPath("$._embedded.sensors", hasSize(1)));
        // size=1000 widens the page so the new sensor's URI can be found among rows from earlier
        // runs, and the inactive one's URI must be absent.
        read("/api/sensors/search/findByStatusName?size=1000&name=ACTIVE")
                .andExpect(content().string(containsString(sensor))).andExpect(content().string(not(containsString(inactive))));
        // The user has exactly one UserSensor link, so the search by user key must return exactly
        // that sensor.
        read("/api/sensors/search/findByCrUser?userId=" + id(user))
                .andExpect(jsonPath("$._embedded.sensors", hasSize(1))).andExpect(content().string(containsString(sensor)));
    }

    @Test
    public void mediaEventsMetadataStatusesAndRolesAreSummedUp() throws Exception {
        // This event is not created here; the read below expects a row with this key to exist in
        // the database already.
        String event = "/api/events/eb671f53-89d2-41f9-9b12-3388eed540e4";
        String media = create("medias", "{\"title\":\"clip\",\"event\":\"" + event + "\",\"metadata\":[\""
                + create("metadatas", "{\"keytext\":\"lang\",\"valuetext\":\"en\"}") + "\"]}");
        read(media + "?projection=summary").andExpect(jsonPath("$.title", is("clip")))
                .andExpect(jsonPath("$.event.eventId", is("eb671f53-89d2-41f9-9b12-3388eed540e4")))
                .andExpect(jsonPath("$.metadata[0].valuetext", is("en")));
        // The start date is sent as an ISO text with an offset, and the summary must show the
        // headline and a generated key.
        String started = create("events", "{\"headline\":\"Fire\",\"startDate\":\"2026-01-02T03:04:05.000+0000\"}");
        read(started + "?projection=summary").andExpect(jsonPath("$.headline", is("Fire")))
                .andExpect(jsonPath("$.eventId", notNullValue()));
        read(create("statuses", "{\"name\":\"INACTIVE\"}") + "?projection=summary")
                .andExpect(jsonPath("$.name", is("INACTIVE")));
        // Expects a role titled USER to exist already; this search answers with a single resource,
        // not a list under _embedded.
        read("/api/roles/search/findByTitle?title=USER").andExpect(jsonPath("$.title", is("USER")));
    }

    @Test
    public void otherCollectionsAreCreatedAndListed() throws Exception {
        // Each collection must accept an empty JSON object and then list the new row.
        for (String collection : new String[] { "applications", "communities", "communitySubscriptions", "countries",
                "crimes", "formats", "journals", "logs", "networks", "notifications", "origins", "relations",
                "reports", "types", "userSensors" }) {
            String item = create(collection, "{}");
            // size=1000 widens the page so the new item's URI can appear in the listing body among
            // rows left by earlier runs.
            read("/api/" + collection + "?size=1000").andExpect(content().string(containsString(item)));
        }
    }
}
