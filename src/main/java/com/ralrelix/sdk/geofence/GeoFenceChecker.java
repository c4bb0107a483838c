/*
 * Tells, for a place and a location, whether the location lies inside either of the place's fences
 * and how far it is from the nearest fence edge. Shape tests go to GeoFenceContainment and
 * distances go to GeoFenceDistanceCalc.
 */
package com.ralrelix.sdk.geofence;

import com.qsl.faar.protocol.BasePlace;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.ralrelix.sdk.geo.GeoLocation;

public class GeoFenceChecker {
    private final GeoFenceContainment containment;

    private final GeoFenceDistanceCalc distanceCalc;

    public GeoFenceChecker(GeoFenceContainment containment, GeoFenceDistanceCalc distanceCalc) {
        this.containment = containment;
        this.distanceCalc = distanceCalc;
    }

    /**
     * Inside the place's circle or its polygon.
     */
    public boolean isWithinFence(BasePlace place, GeoLocation location) {
        GeoFenceCircle circle = place.getGeoFenceCircle();
        GeoFencePolygon polygon = place.getGeoFencePolygon();
        // The polygon is tested only when the circle is missing or does not contain the location.
        // A place with neither fence is never inside.
        return (circle != null && containment.contains(circle, location))
                || (polygon != null && containment.contains(polygon, location));
    }

    /**
     * Metres to the nearest edge of the place's fences; infinite when it has none.
     */
    public double distanceToFence(BasePlace place, GeoLocation location) {
        // Starting at infinity lets a missing fence drop out of the minimum. With both fences, a
        // circle edge 40 m away and a polygon edge 15 m away give 15.
        double distance = Double.POSITIVE_INFINITY;
        if (place.getGeoFenceCircle() != null) {
            distance = distanceCalc.distanceTo(place.getGeoFenceCircle(), location);
        }
        if (place.getGeoFencePolygon() != null) {
            distance = Math.min(distance, distanceCalc.distanceTo(place.getGeoFencePolygon(), location));
        }
        return distance;
    }
}
