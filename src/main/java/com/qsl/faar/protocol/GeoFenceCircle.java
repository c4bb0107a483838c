/*
 * An immutable circular fence, made of a centre latitude and longitude and a radius, read only
 * through getters.
 */
package com.qsl.faar.protocol;

/**
 * A circular fence: its centre and its radius in metres.
 */
public class GeoFenceCircle {
    private double latitude;

    private double longitude;

    /**
     * GeoFenceContainment and GeoFenceDistanceCalc compare this directly with haversine distances
     * in metres.
     */
    private double radius;

    public GeoFenceCircle(double latitude, double longitude, double radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadius() {
        return radius;
    }
}
