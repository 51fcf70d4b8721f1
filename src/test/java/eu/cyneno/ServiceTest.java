/*
 * Runs the services and repositories against the database inside Spring transactions and checks
 * what they return. The helper methods save events, sensors with their status and journal, users
 * and media, and each test then queries them back. The spatial tests count on each sensor's
 * location and date living on its journal. Other tests check that users are matched by email and
 * that new users get default roles, and that files are copied and turned into media. They also
 * cover the generic save, find, detach and delete operations.
 */
package eu.cyneno;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vividsolutions.jts.geom.Geometry;

import eu.cyneno.exception.DataCorruptionException;
import eu.cyneno.model.CrUser;
import eu.cyneno.model.Event;
import eu.cyneno.model.Journal;
import eu.cyneno.model.Media;
import eu.cyneno.model.Role;
import eu.cyneno.model.Sensor;
import eu.cyneno.model.Status;
import eu.cyneno.repository.EventRepository;
import eu.cyneno.repository.JournalRepository;
import eu.cyneno.repository.RoleRepository;
import eu.cyneno.repository.SensorRepository;
import eu.cyneno.repository.StatusRepository;
import eu.cyneno.service.CrUserService;
import eu.cyneno.service.MediaService;
import eu.cyneno.util.GeoUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The services and spatial queries through the beans of the server's own context; every test is
 * rolled back.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@Transactional
public class ServiceTest {

    /**
     * First page of up to 1000 rows, so each query's results are expected to fit in one page.
     */
    private static final PageRequest ALL = new PageRequest(0, 1000);

    /**
     * JUnit makes a fresh directory before each test and deletes it afterwards, so copied files
     * never leave the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Inject
    private CrUserService crUserService;
    @Inject
    private MediaService mediaService;
    @Inject
    private EventRepository eventRepository;
    @Inject
    private JournalRepository journalRepository;
    @Inject
    private SensorRepository sensorRepository;
    @Inject
    private StatusRepository statusRepository;
    @Inject
    private RoleRepository roleRepository;

    /** A square of two degrees around (20, 40). */
    private static final Geometry SQUARE = GeoUtil.createPolygon(new Double[] { 19.0, 41.0 },
            new Double[] { 21.0, 41.0 }, new Double[] { 21.0, 39.0 }, new Double[] { 19.0, 39.0 });

    /**
     * Saves an event at the given point and returns the saved entity, which the assertions compare
     * against query results.
     */
    private Event event(double lon, double lat) {
        Event event = new Event();
        event.setLocationShape(GeoUtil.createPoint(lon, lat));
        return eventRepository.save(event);
    }

    /**
     * Each call makes its own status, sensor and journal, so no two sensors share state. The
     * sensor's place and date are set only on its journal, and the returned object is the sensor
     * that was passed to save.
     */
    private Sensor sensor(Status.StatusName name, Journal.JournalType type, double lon, double lat, Date date) {
        Status status = new Status();
        status.setName(name);
        Sensor sensor = new Sensor();
        sensor.setStatus(statusRepository.save(status));
        Journal journal = new Journal();
        journal.setSensor(sensorRepository.save(sensor));
        journal.setType(type);
        journal.setLocation(GeoUtil.createPoint(lon, lat));
        journal.setJournalDate(date);
        journalRepository.save(journal);
        return sensor;
    }

    @Test
    public void spatialQueriesFindWhatLiesInsideTheShape() {
        Event inside = event(20, 40);
        Event outside = event(25, 40);
        List<Event> events = eventRepository.findWithinGeometry(SQUARE, ALL).getContent();
        assertThat(events, hasItem(inside));
        assertThat(events, not(hasItem(outside)));

        Date now = new Date();
        Date before = new Date(now.getTime() - 3600000);
        // Each other sensor misses exactly one criterion: status, time (one hour before, outside
        // the two-minute window) or place (longitude 25 lies outside the square).
        Sensor found = sensor(Status.StatusName.ACTIVE, Journal.JournalType.INFO, 20, 40, now);
        Sensor otherStatus = sensor(Status.StatusName.INACTIVE, Journal.JournalType.INFO, 20, 40, now);
        Sensor otherTime = sensor(Status.StatusName.ACTIVE, Journal.JournalType.INFO, 20, 40, before);
        Sensor otherPlace = sensor(Status.StatusName.ACTIVE, Journal.JournalType.ALERT, 25, 40, now);
        // contains requires exactly this one sensor, so every non-matching case must be filtered
        // out.
        assertThat(sensorRepository.findWithinPolygonAndByTimeRangeAndByStatus(SQUARE,
                new Date(now.getTime() - 60000), new Date(now.getTime() + 60000), Status.StatusName.ACTIVE, ALL)
                .getContent(), contains(found));

        // A circle of 1000 m: a journal 500 m north lies inside, one 2000 m north does not.
        Geometry circle = GeoUtil.createCircle(30, 40, GeoUtil.convertMetersToDegrees(1000));
        Sensor near = sensor(Status.StatusName.ACTIVE, Journal.JournalType.ALERT, 30,
                40 + GeoUtil.convertMetersToDegrees(500), now);
        // The far sensor is not kept; it only has to be missing from the result.
        sensor(Status.StatusName.ACTIVE, Journal.JournalType.ALERT, 30, 40 + GeoUtil.convertMetersToDegrees(2000), now);
        List<Journal> alerts = journalRepository.findWithinPolygonAndByType(circle, Journal.JournalType.ALERT, ALL)
                .getContent();
        assertEquals(1, alerts.size());
        assertEquals(near, alerts.get(0).getSensor());
        // Both journals in the circle are ALERT, and the INFO journals lie at (20, 40), far from
        // the circle, so nothing matches.
        assertEquals(0, journalRepository.findWithinPolygonAndByType(circle, Journal.JournalType.INFO, ALL)
                .getTotalElements());
        // One degree of arc is π/180 times the earth radius in meters, so converting that distance
        // must give exactly 1.0 degree.
        assertEquals(1.0, GeoUtil.convertMetersToDegrees(Math.PI / 180 * GeoUtil.EARTH_RADIUS_IN_METERS), 1e-12);
    }

    private CrUser user(String email) {
        CrUser user = new CrUser();
        user.setEmail(email);
        user.setFirstname("Ann");
        return crUserService.save(user);
    }

    @Test
    public void crUserServiceSearchesFindsAndCreates() throws Exception {
        // A random address keeps this test from clashing with any user already stored.
        String email = UUID.randomUUID() + "@example.org";
        assertNull(crUserService.findByEmail(email));
        CrUser user = user(email);
        assertEquals(user, crUserService.findByEmail(email));
        assertThat(crUserService.search(Collections.singletonMap("email", email), ALL).getContent(), contains(user));
        // An empty criteria map applies no filter, so the search total equals the count of all
        // users.
        assertEquals(crUserService.findAll().size(),
                crUserService.search(Collections.<String, String>emptyMap(), ALL).getTotalElements());
        // A second user with the same email makes findByEmail throw DataCorruptionException rather
        // than pick one of them.
        user(email);
        try {
            crUserService.findByEmail(email);
            fail("two users of one email");
        } catch (DataCorruptionException expected) {
        }

        CrUser created = new CrUser();
        Role admin = new Role();
        admin.setTitle("ADMIN");
        created.setRoles(new HashSet<Role>(Collections.singleton(roleRepository.save(admin))));
        // create drops the given ADMIN role and leaves one role titled USER, and it also marks the
        // user active.
        created = crUserService.create(created);
        assertEquals(1, created.getRoles().size());
        assertEquals("USER", created.getRoles().iterator().next().getTitle());
        assertTrue(created.getIsActive());
    }

    @Test
    public void mediaServiceCopiesFilesAndMakesMedia() throws Exception {
        File source = folder.newFile("source.txt");
        Files.write(source.toPath(), "abc".getBytes());
        File dir = folder.newFolder("dir");
        // With append false the copy holds just the source bytes.
        File copy = mediaService.copyFileToDir(source, "copy.txt", dir, false);
        assertEquals("abc", new String(Files.readAllBytes(copy.toPath())));
        // With append true the bytes are appended, giving "abcabc". The next call with false
        // overwrites back to "abc".
        mediaService.copyFileToDir(source, "copy.txt", dir, true);
        assertEquals("abcabc", new String(Files.readAllBytes(copy.toPath())));
        mediaService.copyFileToDir(source, "copy.txt", dir, false);
        assertEquals("abc", new String(Files.readAllBytes(copy.toPath())));
        // A missing source gives null instead of an exception.
        assertNull(mediaService.copyFileToDir(new File(folder.getRoot(), "missing"), "x", dir, false));
        // A target name reaching outside dir is refused with null, and no file appears in the
        // parent folder.
        assertNull(mediaService.copyFileToDir(source, "../x", dir, false));
        assertFalse(new File(folder.getRoot(), "x").exists());

        File png = folder.newFile("picture.png");
        // The eight-byte PNG signature plus four zero bytes, 12 bytes in all, is enough for the
        // type to be detected from content.
        Files.write(png.toPath(), new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0 });
        assertEquals("image/png", mediaService.getFileType(png));

        CrUser user = user(UUID.randomUUID() + "@example.org");
        Media media = mediaService.createMediaFromFile(png, user);
        Media saved = mediaService.findById(media.getMediaId());
        assertEquals("picture.png", saved.getCloudUrl());
        // The stored size is 12, the file's length in bytes.
        assertEquals(Integer.valueOf(12), saved.getSizeInBits());
        assertEquals(user.getEmail(), saved.getCloudUsername());
        assertEquals(saved.getCreationDate(), saved.getModifiedDate());
        // The new media is linked to the event with this fixed id.
        assertEquals(UUID.fromString("eb671f53-89d2-41f9-9b12-3388eed540e4"), saved.getEvent().getEventId());
        assertEquals(new File(new File(dir, "Media_" + media.getMediaId()), "picture.png"), mediaService.getFile(media, dir));
    }

    private Media media(String title) {
        Media media = new Media();
        media.setTitle(title);
        return media;
    }

    @Test
    public void genericServiceOperations() {
        Media one = mediaService.save(media("one"));
        Media two = media("two");
        Media three = media("three");
        mediaService.save(Arrays.asList(two, three));
        assertThat(mediaService.findAll(), hasItem(three));
        assertEquals(mediaService.findAll().size(), mediaService.findAll(ALL).getTotalElements());
        // The random id matches nothing and is skipped, so only the two known media come back.
        assertThat(mediaService.findByIds(new UUID[] { one.getMediaId(), three.getMediaId(), UUID.randomUUID() }),
                containsInAnyOrder(one, three));

        // After detach, changing the object is not written back, so a fresh lookup still returns
        // the stored title.
        mediaService.detach(two);
        two.setTitle("changed");
        assertEquals("two", mediaService.findById(two.getMediaId()).getTitle());

        mediaService.delete(one.getMediaId());
        assertNull(mediaService.findById(one.getMediaId()));
    }
}
