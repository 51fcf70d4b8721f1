package eu.cyneno.util;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.PrecisionModel;
import com.vividsolutions.jts.util.GeometricShapeFactory;

public class GeoUtil {
    /**
     * Geometries built here carry this SRID, with x as longitude and y as latitude.
     */
    public final static Integer SRID_WGS84 = 4326;

    /**
     * Where needed, this value represents the Earth radius in meters
     */
    public final static Integer EARTH_RADIUS_IN_METERS = 6378137;    
    
    public static GeometryFactory getGeometryFactory() {
        return new GeometryFactory(new PrecisionModel(), SRID_WGS84);
    }

    public static Point createPoint(double lon, double lat) {
        return getGeometryFactory().createPoint(new Coordinate(lon, lat, 0));
    }

    public static Point createPoint(double lon, double lat, double alt) {
        return getGeometryFactory().createPoint(new Coordinate(lon, lat, alt));
    }

    public static Geometry createCircle(double lon, double lat, double radius) {
        GeometricShapeFactory shapeFactory = new GeometricShapeFactory(getGeometryFactory());
        // The circle is a 32-point polygon in coordinate units, so radius is in degrees (see
        // convertMetersToDegrees); setSize takes the diameter, hence the doubling.
        shapeFactory.setNumPoints(32);
        shapeFactory.setCentre(new Coordinate(lon, lat));
        shapeFactory.setSize(radius * 2);
        return shapeFactory.createCircle();
    }
    
    /**
     * Builds a closed polygon from its four corners, each given as {x, y}.
     */
    public static Geometry createPolygon(Double[] p_top_left, Double[] p_top_right, Double[] p_bottom_right, Double[] p_bottom_left) {
        GeometryFactory geometryFactory = getGeometryFactory();
        // The first corner is repeated at the end because a LinearRing must be closed.
        Coordinate[] coordinates = new Coordinate[] {new Coordinate(p_top_left[0], p_top_left[1]), 
            new Coordinate(p_top_right[0], p_top_right[1]), 
            new Coordinate(p_bottom_right[0], p_bottom_right[1]), 
            new Coordinate(p_bottom_left[0], p_bottom_left[1]),
            new Coordinate(p_top_left[0], p_top_left[1])};
        LinearRing ring = geometryFactory.createLinearRing(coordinates);
        return geometryFactory.createPolygon(ring);            
    }
    
    /**
     * One degree is about 111319.49 m on this radius, so 1000 m gives about 0.00898 degrees. This
     * matches latitude; a longitude degree covers less ground away from the equator.
     */
    public static double convertMetersToDegrees(double error_in_meters) {
        // arc length on a sphere of Earth radius: degrees = meters / (radius * PI / 180)
        return (error_in_meters/(Math.PI/180 * EARTH_RADIUS_IN_METERS));
    }
    
}
