package eu.cyneno;

import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The REST jobs through the server's own context on PostgreSQL with PostGIS.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class RestApiTest {

    @Autowired
    private MockMvc mvc;

    @Test
    public void apiListsEveryExportedCollection() throws Exception {
        ResultActions root = mvc.perform(get("/api")).andExpect(status().isOk());
        for (String rel : new String[] { "applications", "communities", "communitySubscriptions", "countries",
                "crUsers", "crimes", "devices", "events", "formats", "journals", "logs", "medias", "metadatas",
                "networks", "notifications", "origins", "relations", "reports", "roles", "sensors", "statuses",
                "types", "userSensors" }) {
            root.andExpect(jsonPath("$._links." + rel + ".href", notNullValue()));
        }
        mvc.perform(get("/api/crUsers?projection=summary")).andExpect(status().isOk());
        mvc.perform(get("/api/devices?projection=summary")).andExpect(status().isOk());
    }
}
