/*
 * Persists pickup places in shared preferences, keyed by each place's identifier;
 * GeofenceDispatcher looks them up by a pickup's place UUID.
 */
package com.ralrelix.sdk.pickup;

import android.content.SharedPreferences;

import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.common.PreferenceStore;

public class PickupPlaceStore extends PreferenceStore {

    public PickupPlaceStore(SharedPreferences preferences) {
        super(preferences, PickupPlace.class);
    }

    @Override
    public Object getKey(Object o) {
        return ((PickupPlace) o).getIdentifier();
    }

}
