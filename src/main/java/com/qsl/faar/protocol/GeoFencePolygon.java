/*
 * A polygonal fence holding its corner points as latitude and longitude pairs. The list is stored
 * as given, not copied.
 */
package com.qsl.faar.protocol;

import java.util.List;

/**
 * A polygonal fence given by its corner points in order.
 */
public class GeoFencePolygon {
    /**
     * The edge loops in GeoFenceShape join the last point back to the first, so the list need not
     * repeat its starting point.
     */
    private List<Point> points;

    public GeoFencePolygon(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }

    public static class Point {
        private double latitude;

        private double longitude;

        public Point(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
