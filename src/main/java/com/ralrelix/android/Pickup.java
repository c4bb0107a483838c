package com.ralrelix.android;

/**
 * A customer's pickup of an order at a place.
 */
public class Pickup {

    public enum State {
        OPEN,
        ON_THE_WAY,
        ARRIVED,
        AWAITING,
        ARRIVAL_CONFIRMED,
        COMPLETED,
        CANCELLED
    }
}
