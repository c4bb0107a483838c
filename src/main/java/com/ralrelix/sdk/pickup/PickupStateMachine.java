/*
 * Chooses a pickup's next state from its current one by delegating to a per-state handler. Arrival
 * moves ON_THE_WAY to ARRIVED and AWAITING to ARRIVAL_CONFIRMED, and departure reverses each of
 * these. Every other pairing of a mapped state and flag, including any event for OPEN, COMPLETED
 * or CANCELLED, returns the current state, which PickupManager treats as no change.
 */
package com.ralrelix.sdk.pickup;

import com.ralrelix.android.Pickup.State;
import com.ralrelix.internal.orders.InternalPickup;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple state machine representing the transitions allowed while monitoring for a pickup.
 */
public class PickupStateMachine extends DefaultStateHandler {

    public static class StateHandler  extends DefaultStateHandler {
    }

    public static class AwaitingState extends StateHandler {
        @Override
        public State nextState(InternalPickup pickup, boolean arrived) {
            return arrived ? State.ARRIVAL_CONFIRMED : State.AWAITING;
        }
    }

    public static class ArrivedState extends StateHandler {
        @Override
        public State nextState(InternalPickup pickup, boolean arrived) {
            return (!arrived) ? State.ON_THE_WAY : State.ARRIVED;
        }
    }

    public static class OnTheWayState extends StateHandler {
        @Override
        public State nextState(InternalPickup pickup, boolean arrived) {
            return arrived ? State.ARRIVED : State.ON_THE_WAY;
        }
    }

    public static class ArrivalConfirmedState extends StateHandler {
        @Override
        public State nextState(InternalPickup pickup, boolean arrived) {
            return (!arrived) ? State.AWAITING : State.ARRIVAL_CONFIRMED;
        }
    }

    public static class OpenState extends StateHandler {
    }

    /**
     * Keyed by current state and filled once in the static block below.
     */
    public static final Map<State, DefaultStateHandler> handlers = new HashMap<>();

    static {
        handlers.put(State.OPEN, new OpenState());
        handlers.put(State.ON_THE_WAY, new OnTheWayState());
        handlers.put(State.ARRIVED, new ArrivedState());
        handlers.put(State.AWAITING, new AwaitingState());
        handlers.put(State.ARRIVAL_CONFIRMED, new ArrivalConfirmedState());
        handlers.put(State.COMPLETED, new DefaultStateHandler(){});
        handlers.put(State.CANCELLED, new DefaultStateHandler(){});
    }

    /**
     * Looks up the handler for the pickup's current state and lets it decide; for example, ARRIVED
     * with arrived false yields ON_THE_WAY.
     */
    @Override
    public State nextState(InternalPickup pickup, boolean arrived) {
        DefaultStateHandler handler = handlers.get(pickup.getState());
        return handler.nextState(pickup, arrived);
    }
}
