package com.ralrelix.sdk.pickup;

import android.location.Location;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;

/**
 * Service interface for listening to InPickupLocation events
 *
 */
public interface PickupListener {
    /**
     * Notifies listeners when a customer approaches a merchant's location.
     *
     * @param pickup the pickup that was arrived at
     * @param location The location at which the customer was detected to have arrived.
     * @param place The place at which the customer arrived
     */
    void onPickupArrived(InternalPickup pickup, Location location, PickupPlace place);

    /**
     * Notifies listeners when a customer leaves a merchant's location.
     *
     * @param pickup the pickup that was departed from
     * @param location The location at which the customer was detected to have departed.
     */
    void onPickupDeparted(InternalPickup pickup, Location location);

}
