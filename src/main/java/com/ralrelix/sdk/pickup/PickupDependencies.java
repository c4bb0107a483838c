/*
 * Lazily builds and caches the pickup module's shared objects, so repeated getter calls return the
 * same instances.
 */
package com.ralrelix.sdk.pickup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

public class PickupDependencies {
    public final Context context;

    public PickupStore pickupStore;

    public PickupPlaceStore placeStore;

    public LocationConsumer eventSource;

    /**
     * Set by PickupManager's constructor, along with locationMonitor, rather than by a getter
     * here.
     */
    public PickupStateMachine stateMachine;

    public LocationMonitor locationMonitor;

    public PickupManager pickupManager;

    public final WorkManager workManager;

    public PickupDependencies(Context context) {
        this.context = context;
        this.workManager = WorkManagerImpl.getInstance(context);
    }

    /**
     * Pickups live in the MONITORED_PICKUPS preferences file; the store is created on the first
     * call and reused afterwards.
     */
    public PickupStore getPickupStore() {
        if (pickupStore == null) {
            SharedPreferences preferences = context.getSharedPreferences("MONITORED_PICKUPS", Context.MODE_PRIVATE);
            pickupStore = new PickupStore(preferences);
        }
        return pickupStore;
    }

    public PickupPlaceStore getPlaceStore() {
        if (placeStore == null) {
            // Places are kept in a separate preferences file from pickups.
            SharedPreferences preferences = context.getSharedPreferences("PICKUP_PLACES", Context.MODE_PRIVATE);
            placeStore = new PickupPlaceStore(preferences);
        }
        return placeStore;
    }

    /**
     * The dispatcher is built from the same cached stores the getters return, so it reads the
     * pickups and places that PickupManager works with.
     */
    public LocationConsumer getEventSource() {
        if (eventSource == null) {
            eventSource = new GeofenceDispatcher(getPickupStore(), getPlaceStore());
        }
        return eventSource;
    }

}
