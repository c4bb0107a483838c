/*
 * Latitude and longitude copied from an android Location at construction. Later changes to that
 * Location do not affect it.
 */
package com.ralrelix.sdk.geo;

import android.location.Location;

public class GeoLocation {
    private final double latitude;

    private final double longitude;

    public GeoLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
