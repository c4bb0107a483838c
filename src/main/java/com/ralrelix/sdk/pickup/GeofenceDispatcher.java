/*
 * Turns each location fix into arrival and departure events for stored pickups. For every pickup
 * in the pickup store, accept looks up that pickup's own place in the place store and asks the
 * geofence checker whether the fix lies inside the place's fence or within a margin of it. Pickups
 * already marked arrived emit a departure when their place no longer matches within the wider
 * margin; the rest emit an arrival when it matches within the narrower one. Events go to every
 * listener in the registry, to which PickupManager adds its handler.
 */
package com.ralrelix.sdk.pickup;

import android.location.Location;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.common.ListenerRegistry;
import com.ralrelix.sdk.geo.GeoLocation;
import com.ralrelix.sdk.geofence.GeoFenceChecker;
import com.ralrelix.sdk.geofence.GeoFenceContainment;
import com.ralrelix.sdk.geofence.GeoFenceDistanceCalc;
import com.ralrelix.sdk.geofence.GeoFenceShape;
import com.ralrelix.sdk.logging.ComponentLogger;
import com.qsl.faar.protocol.BasePlace;

import java.util.Collection;
import java.util.Collections;

/**
 * Intended to run in a foreground service. Forwards geofence updates to listeners as necessary.
 *
 */
public class GeofenceDispatcher implements LocationConsumer {

    public static final ComponentLogger logger = new ComponentLogger(GeofenceDispatcher.class.getName());

    public final GeoFenceChecker geoFenceChecker;

    public final ListenerRegistry<PickupListener> listeners;

    public final PickupStore pickupStore;

    public final PickupPlaceStore placeStore;

    public GeofenceDispatcher(PickupStore pickupStore, PickupPlaceStore placeStore) {
        this.pickupStore = pickupStore;
        this.placeStore = placeStore;
        this.listeners = new ListenerRegistry<>();

        GeoFenceShape geoFenceShape = new GeoFenceShape();
        GeoFenceContainment geoFenceContainment = new GeoFenceContainment(geoFenceShape);
        GeoFenceDistanceCalc geoFenceDistanceCalc = new GeoFenceDistanceCalc(geoFenceShape);
        // Containment and distance checks share one shape instance, and the checker combines the
        // two.
        geoFenceChecker = new GeoFenceChecker(geoFenceContainment, geoFenceDistanceCalc);
    }

    /**
     * Returns the pickup's place if the location is inside its fence or closer to it than
     * distance, else null; null also comes back when the place store has no entry for the pickup's
     * place UUID.
     */
    public final PickupPlace findPlace(InternalPickup pickup, Location location, float distance) {
        GeoLocation center = new GeoLocation(location);

        PickupPlace place = (PickupPlace) placeStore.get(pickup.getPlaceUuid());
        Collection<PickupPlace> candidates = place != null ?
                Collections.singleton(place) :
                Collections.<PickupPlace>emptyList();

        for (PickupPlace candidate : candidates) {
            // The checker works on BasePlace, so the candidate's circle and polygon are copied
            // into a fresh one.
            BasePlace region = new BasePlace();
            region.setGeoFenceCircle(candidate.getGeoFenceCircle());
            region.setGeoFencePolygon(candidate.getGeoFencePolygon());

            if (geoFenceChecker.isWithinFence(region, center) || geoFenceChecker.distanceToFence(region, center) < distance) {
                return candidate;
            }
        }

        return null;
    }

    @Override
    public void accept(Location location) {

        Collection<InternalPickup> pickups = (Collection<InternalPickup>) pickupStore.getAll();

        for (InternalPickup pickup : pickups) {
            // The two margins leave a band in which nothing fires: at distance 7 from the fence an
            // arrived pickup still matches within 10, so no departure, while a waiting pickup does
            // not match within 5, so no arrival.
            if (pickup.isArrived()) {
                // for departures, allow a wider margin than for arrivals
                if (findPlace(pickup, location, 10.0f) == null) {
                    logger.delegate.debug("Notifying InternalPickupEventListener(s) of {} departure", pickup.getPickupUuid());
                    for (PickupListener listener : listeners) {
                        listener.onPickupDeparted(pickup, location);
                    }
                }
            } else {
                PickupPlace place = findPlace(pickup, location, 5.0f);
                if (place != null) {
                    logger.delegate.debug("Notifying InternalPickupEventListener(s) of {} arrival at {}", pickup.getPickupUuid(), place.getName());
                    for (PickupListener listener : listeners) {
                        listener.onPickupArrived(pickup, location, place);
                    }
                }
            }
        }

    }
}
