package com.ralrelix.internal.orders;

import com.ralrelix.android.Pickup.State;

import java.util.ArrayList;
import java.util.List;

/**
 * A monitored pickup as the pickup store keeps it, with the state changes it went through.
 */
public class InternalPickup {
    private String pickupUuid;

    private String placeUuid;

    private State state;

    private List<State> stateChanges = new ArrayList<>();

    public InternalPickup(String pickupUuid, String placeUuid, State state) {
        this.pickupUuid = pickupUuid;
        this.placeUuid = placeUuid;
        this.state = state;
    }

    public String getPickupUuid() {
        return pickupUuid;
    }

    public String getPlaceUuid() {
        return placeUuid;
    }

    public State getState() {
        return state;
    }

    public void setAndEnqueueState(State state) {
        this.state = state;
        stateChanges.add(state);
    }

    /**
     * True once the customer is at the place, so the dispatcher looks for a departure.
     */
    public boolean isArrived() {
        return state == State.ARRIVED || state == State.ARRIVAL_CONFIRMED;
    }

    /**
     * True in the states that arrivals and departures move.
     */
    public boolean requiresLocation() {
        return state == State.ON_THE_WAY || state == State.ARRIVED
                || state == State.AWAITING || state == State.ARRIVAL_CONFIRMED;
    }
}
