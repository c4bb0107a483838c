/*
 * An immutable pickup place: an identifier, a name and optional circle and polygon fences, all
 * fixed at construction and read through getters. It has the same two fences as BasePlace but does
 * not extend it, so GeoFenceChecker cannot take it directly.
 */
package com.ralrelix.internal.orders;

import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;

/**
 * A place where pickups happen. Either fence may be null.
 */
public class PickupPlace {
    private String identifier;

    private String name;

    private GeoFenceCircle geoFenceCircle;

    private GeoFencePolygon geoFencePolygon;

    public PickupPlace(String identifier, String name, GeoFenceCircle geoFenceCircle, GeoFencePolygon geoFencePolygon) {
        this.identifier = identifier;
        this.name = name;
        this.geoFenceCircle = geoFenceCircle;
        this.geoFencePolygon = geoFencePolygon;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public GeoFenceCircle getGeoFenceCircle() {
        return geoFenceCircle;
    }

    public GeoFencePolygon getGeoFencePolygon() {
        return geoFencePolygon;
    }
}
