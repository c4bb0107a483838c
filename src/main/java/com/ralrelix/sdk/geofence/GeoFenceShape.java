package com.ralrelix.sdk.geofence;

import com.qsl.faar.protocol.GeoFencePolygon.Point;

import java.util.List;

/**
 * Geometry on the earth's surface, in metres. Distances to polygon edges use a flat projection
 * around the point, which holds for fences of up to a few kilometres.
 */
public class GeoFenceShape {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private static final double METRES_PER_DEGREE = EARTH_RADIUS_METRES * Math.PI / 180;

    /**
     * Great-circle (haversine) distance between two points.
     */
    public double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double sinHalfLatitude = Math.sin(Math.toRadians(latitude2 - latitude1) / 2);
        double sinHalfLongitude = Math.sin(Math.toRadians(longitude2 - longitude1) / 2);
        double a = sinHalfLatitude * sinHalfLatitude + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * sinHalfLongitude * sinHalfLongitude;
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /**
     * Whether the point lies inside the polygon (even-odd rule).
     */
    public boolean contains(List<Point> polygon, double latitude, double longitude) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            Point a = polygon.get(i);
            Point b = polygon.get(j);
            if ((a.getLatitude() > latitude) != (b.getLatitude() > latitude)
                    && longitude < a.getLongitude() + (b.getLongitude() - a.getLongitude())
                    * (latitude - a.getLatitude()) / (b.getLatitude() - a.getLatitude())) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Metres from the point to the nearest edge of the polygon.
     */
    public double distanceToEdges(List<Point> polygon, double latitude, double longitude) {
        double metresPerDegreeLongitude = METRES_PER_DEGREE * Math.cos(Math.toRadians(latitude));
        double nearest = Double.POSITIVE_INFINITY;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double ax = (polygon.get(j).getLongitude() - longitude) * metresPerDegreeLongitude;
            double ay = (polygon.get(j).getLatitude() - latitude) * METRES_PER_DEGREE;
            double bx = (polygon.get(i).getLongitude() - longitude) * metresPerDegreeLongitude;
            double by = (polygon.get(i).getLatitude() - latitude) * METRES_PER_DEGREE;
            nearest = Math.min(nearest, distanceFromOrigin(ax, ay, bx, by));
        }
        return nearest;
    }

    /**
     * Distance from the origin to the segment from a to b.
     */
    private static double distanceFromOrigin(double ax, double ay, double bx, double by) {
        double dx = bx - ax;
        double dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }
}
