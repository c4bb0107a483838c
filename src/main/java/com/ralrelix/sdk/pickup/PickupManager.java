/*
 * Applies geofence arrival and departure events to stored pickups. The constructor takes the
 * shared stores from PickupDependencies, creates the state machine and location monitor there if
 * absent, registers a listener with the geofence dispatcher, and then brings monitoring in line
 * with the stored pickups. Each event becomes a call to setArrived, which runs a store
 * transaction. In it, the state machine picks the next state. An unchanged state cancels the
 * transaction; a changed one is stored, emitted through OnTheWayService and committed, after which
 * monitoring is re-evaluated.
 */
package com.ralrelix.sdk.pickup;

import android.content.Context;
import android.location.Location;

import androidx.work.WorkManager;

import com.ralrelix.android.OnTheWayService;
import com.ralrelix.android.Pickup.State;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.common.PreferenceStore.PreferenceTransaction;
import com.ralrelix.sdk.common.TransactionalStore.StoreTransaction;
import com.ralrelix.sdk.logging.ComponentLogger;
import com.ralrelix.sdk.logging.WarningLogger;

import java.io.IOException;

/**
 * Pickup orchestrator.
 */
public class PickupManager {

    public static final ComponentLogger logger = new ComponentLogger(PickupManager.class.getName());
    public static final WarningLogger warningLogger = new WarningLogger(PickupManager.class.getName());

    public final Context context;

    public final PickupStore pickupStore;

    public final PickupStateMachine stateMachine;

    public final LocationMonitor locationMonitor;

    public final WorkManager workManager;

    public PickupManager(Context context, PickupDependencies dependencies) {
        this.context = context;
        pickupStore = dependencies.getPickupStore();
        if (dependencies.stateMachine == null) {
            dependencies.stateMachine = new PickupStateMachine();
        }
        stateMachine = dependencies.stateMachine;
        if (dependencies.locationMonitor == null) {
            dependencies.locationMonitor = new LocationMonitor(dependencies.context, dependencies);
        }
        locationMonitor = dependencies.locationMonitor;
        workManager = dependencies.workManager;

        PickupListener pickupListener = new PickupListener() {
            @Override
            public void onPickupArrived(InternalPickup pickup, Location location, PickupPlace place) {
                logger.delegate.info("Pickup {} arrived at {}", pickup.getPickupUuid(), place.getName());
                setArrived(pickup.getPickupUuid(), true);
            }

            @Override
            public void onPickupDeparted(InternalPickup pickup, Location location) {
                logger.delegate.info("Pickup {} departed", pickup.getPickupUuid());
                setArrived(pickup.getPickupUuid(), false);
            }
        };

        // The cast requires the dependencies' event source to be a GeofenceDispatcher, since that
        // type holds the listener registry.
        GeofenceDispatcher eventSource = (GeofenceDispatcher) dependencies.getEventSource();

        eventSource.listeners.add(pickupListener);

        // Starts monitoring right away if a stored pickup already requires location.
        locationMonitor.updateMonitoring();
    }

    /**
     * Null is ignored, and a runtime failure during cancel is only logged so it does not replace
     * the error that led here.
     */
    public final void cancelTransaction(final StoreTransaction transaction) {
        if (transaction != null) {
            try {
                transaction.cancel();
            } catch (RuntimeException e) {
                logger.delegate.warn("Pickup transaction cancellation failed", e);
            }
        }
    }

    /**
     * Commits only when apply returns true, then re-evaluates monitoring because a state change
     * may alter which pickups need location. A false result cancels. A runtime exception cancels
     * and is rethrown to the caller; an IOException cancels and is only logged.
     */
    public final void runTransaction(PickupTransaction pickupTransaction) {
        PreferenceTransaction transaction = null;
        try {
            transaction = pickupStore.startTransaction();
            if (pickupTransaction.apply(transaction)) {
                transaction.commit();
                locationMonitor.updateMonitoring();
            } else {
                transaction.cancel();
            }
        } catch (RuntimeException e){
            // better make sure to rollback uncommitted changes in case of a problem in-transaction
            cancelTransaction(transaction);
            throw e;
        } catch (IOException e) {
            logger.delegate.warn("Pickup transaction failed", e);
            cancelTransaction(transaction);
        }
    }

    /**
     * Work run inside one pickup store transaction; returning false or throwing leads to the
     * transaction being cancelled.
     */
    public interface PickupTransaction {
        boolean apply(StoreTransaction transaction) throws IOException;  // returns true on success and commit
    }

    /**
     * Moves a pickup to the state that follows its arrival or departure.
     *
     * @param pickupUuid A UUID that uniquely identifies this pickup
     * @param arrived true on arrival, false on departure
     */
     synchronized void setArrived(final String pickupUuid, final boolean arrived) {

        // setArrived is synchronized, so events are read and written one at a time. Validation
        // errors are thrown inside apply, so runTransaction cancels and rethrows them to the
        // listener's caller. For example, an ON_THE_WAY pickup with arrived true moves to ARRIVED.
        // An ARRIVED pickup with arrived true stays ARRIVED, so a warning is logged and the
        // transaction cancelled.
        runTransaction(new PickupTransaction() {
            @Override
            public boolean apply(StoreTransaction transaction) throws IOException {
                if (pickupUuid == null || pickupUuid.trim().isEmpty()) {
                    throw new NullPointerException("Pickup UUID may not be null or empty");
                }

                InternalPickup pickup = (InternalPickup) pickupStore.get(pickupUuid);
                if (pickup == null) {
                    throw new IllegalArgumentException("No pickup found with id: " + pickupUuid);
                }
                State start = pickup.getState();
                State finish = stateMachine.nextState(pickup, arrived);
                if (finish == start) {
                    warningLogger.delegate.warn("Can not set pickup {} arrived({}) -- it is already {}", pickup.getPickupUuid(), arrived, start);
                    return false;
                } else {
                    // Stored under the transaction and emitted before runTransaction commits.
                    pickup.setAndEnqueueState(finish);
                    pickupStore.put(transaction, pickup);
                    OnTheWayService.emit(context, pickup, null);
                    return true;
                }
            }
        });
    }
}
