/*
 * Sends a pickup's id and the name of its current state as an in-process local broadcast. The
 * location is attached only when one is given.
 */
package com.ralrelix.android;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrelix.internal.orders.InternalPickup;

/**
 * Announces a pickup's new state to the app as a local broadcast.
 */
public class OnTheWayService {
    public static final String ACTION_PICKUP_STATE = "com.ralrelix.android.PICKUP_STATE";
    public static final String EXTRA_PICKUP_UUID = "pickupUuid";
    public static final String EXTRA_STATE = "state";
    public static final String EXTRA_LOCATION = "location";

    /**
     * The state is read from the pickup as it stands now, so it must be set before this call.
     */
    public static void emit(Context context, InternalPickup pickup, Location location) {
        Intent intent = new Intent(ACTION_PICKUP_STATE)
                .putExtra(EXTRA_PICKUP_UUID, pickup.getPickupUuid())
                .putExtra(EXTRA_STATE, pickup.getState().name());
        // With no location the extra is simply absent, so receivers have to handle a missing
        // location.
        if (location != null) {
            intent.putExtra(EXTRA_LOCATION, location);
        }
        // LocalBroadcastManager delivers the intent only to receivers registered in this app's
        // process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
