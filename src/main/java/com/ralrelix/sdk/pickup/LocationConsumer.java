package com.ralrelix.sdk.pickup;

import android.location.Location;

import androidx.core.util.Consumer;

/**
 * Consumes a location result and decides if this warrants an arrival or departure of a pickup
 */
public interface LocationConsumer extends Consumer<Location> {
}
