/*
 * A mutable holder for a place's two optional fences, a circle and a polygon, each set and read on
 * its own through getters and setters.
 */
package com.qsl.faar.protocol;

/**
 * The fences of a place; either may be null.
 */
public class BasePlace {
    private GeoFenceCircle geoFenceCircle;

    private GeoFencePolygon geoFencePolygon;

    public GeoFenceCircle getGeoFenceCircle() {
        return geoFenceCircle;
    }

    public void setGeoFenceCircle(GeoFenceCircle geoFenceCircle) {
        this.geoFenceCircle = geoFenceCircle;
    }

    public GeoFencePolygon getGeoFencePolygon() {
        return geoFencePolygon;
    }

    public void setGeoFencePolygon(GeoFencePolygon geoFencePolygon) {
        this.geoFencePolygon = geoFencePolygon;
    }
}
