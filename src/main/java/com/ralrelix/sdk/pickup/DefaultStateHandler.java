/*
 * Base transition rule that keeps a pickup's current state regardless of arrival.
 */
package com.ralrelix.sdk.pickup;

import com.ralrelix.android.Pickup.State;
import com.ralrelix.internal.orders.InternalPickup;

public class DefaultStateHandler {
    public State nextState(InternalPickup pickup, boolean arrived) {
        return pickup.getState();
    }
}
