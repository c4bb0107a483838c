/*
 * Measures how far a location is from a fence's edge, using GeoFenceShape, whether the location is
 * inside or outside.
 */
package com.ralrelix.sdk.geofence;

import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.ralrelix.sdk.geo.GeoLocation;

/**
 * Metres from a location to a fence's edge.
 */
public class GeoFenceDistanceCalc {
    private final GeoFenceShape shape;

    public GeoFenceDistanceCalc(GeoFenceShape shape) {
        this.shape = shape;
    }

    public double distanceTo(GeoFenceCircle circle, GeoLocation location) {
        // Taking the absolute value gives the distance to the rim from either side. In a 100 m
        // circle, a point 70 m from the centre gives 30, and a point 130 m from it also gives 30.
        return Math.abs(shape.distance(circle.getLatitude(), circle.getLongitude(),
                location.getLatitude(), location.getLongitude()) - circle.getRadius());
    }

    public double distanceTo(GeoFencePolygon polygon, GeoLocation location) {
        // The nearest edge in a flat projection around the location, the same figure for points
        // inside or outside.
        return shape.distanceToEdges(polygon.getPoints(), location.getLatitude(), location.getLongitude());
    }
}
