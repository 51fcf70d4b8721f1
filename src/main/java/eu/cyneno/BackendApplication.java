package eu.cyneno;

import com.bedatadriven.jackson.datatype.jts.JtsModule;

import eu.cyneno.util.GeoUtil;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Starts the REST server; geometries are written and read as GeoJSON with the SRID of GeoUtil.
 */
@SpringBootApplication
public class BackendApplication {

    @Bean
    public JtsModule jtsModule() {
        return new JtsModule(GeoUtil.getGeometryFactory());
    }

    public static void main(String[] args) {
        SpringApplication.run(BackendApplication.class, args);
    }
}
