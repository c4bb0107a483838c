/*
 * Persists pickups in shared preferences through PreferenceStore, using each pickup's UUID as its
 * key for get and put.
 */
package com.ralrelix.sdk.pickup;

import android.content.SharedPreferences;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.common.PreferenceStore;

public class PickupStore extends PreferenceStore {

    public PickupStore(SharedPreferences preferences) {
        super(preferences, InternalPickup.class);
    }

    @Override
    public Object getKey(Object o) {
        return ((InternalPickup) o).getPickupUuid();
    }

}
