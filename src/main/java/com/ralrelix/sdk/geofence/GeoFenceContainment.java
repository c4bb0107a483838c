/*
 * Tests whether a location lies inside a circle or a polygon fence, using GeoFenceShape's
 * geometry.
 */
package com.ralrelix.sdk.geofence;

import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.ralrelix.sdk.geo.GeoLocation;

public class GeoFenceContainment {
    private final GeoFenceShape shape;

    public GeoFenceContainment(GeoFenceShape shape) {
        this.shape = shape;
    }

    public boolean contains(GeoFenceCircle circle, GeoLocation location) {
        // The location is inside when its great-circle distance to the centre is at most the
        // radius, so the rim counts as inside. For example, 100 m from the centre of a circle with
        // radius 100 is inside.
        return shape.distance(circle.getLatitude(), circle.getLongitude(),
                location.getLatitude(), location.getLongitude()) <= circle.getRadius();
    }

    public boolean contains(GeoFencePolygon polygon, GeoLocation location) {
        return shape.contains(polygon.getPoints(), location.getLatitude(), location.getLongitude());
    }
}
