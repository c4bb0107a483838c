/*
 * Exercises pickup tracking through the app's PickupManager. Storing a place and an ON_THE_WAY
 * pickup that refers to it starts location monitoring. Location fixes then move the stored pickup
 * between ON_THE_WAY and ARRIVED, whether they are simulated through LocationManager to reach the
 * bound ForegroundLocationService or handed straight to the monitor's LocationConsumer. Every
 * state change is broadcast locally and recorded in announced, and positions are written as metres
 * north and east of a fixed centre and converted to degrees by corner. The remaining tests cover
 * the permission guard, the state table and transaction outcomes.
 */
package com.ralrelix.sdk.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvarel.mobileapp.universalapplication.UniversalApplication;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.ralrelix.android.ForegroundLocationService;
import com.ralrelix.android.OnTheWayService;
import com.ralrelix.android.Pickup.State;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.common.PreferenceStore.PreferenceTransaction;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PickupTrackingTest {
    private static final double LATITUDE = 40.0;
    private static final double LONGITUDE = -75.0;
    /**
     * Metres per degree of latitude on a sphere of mean Earth radius 6371008.8 m: 6371008.8 × π /
     * 180 ≈ 111195.
     */
    private static final double METRES_PER_DEGREE = 6371008.8 * Math.PI / 180;

    private final Application app = RuntimeEnvironment.getApplication();
    private final PickupManager manager = ((UniversalApplication) app).pickupManager;
    private final PickupDependencies dependencies = new PickupDependencies(app);
    /**
     * Holds the EXTRA_STATE of each pickup-state broadcast, in the order received.
     */
    private final List<String> announced = new ArrayList<>();

    @Before
    public void listenForAnnouncements() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced.add(intent.getStringExtra(OnTheWayService.EXTRA_STATE));
            }
        }, new IntentFilter(OnTheWayService.ACTION_PICKUP_STATE));
    }

    @Test
    public void locationUpdatesFromTheBoundServiceMoveThePickup() {
        // The permission and the binder must be in place before storePickup, since storing the
        // pickup is what starts monitoring and binds the service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE);
        ForegroundLocationService service = Robolectric.setupService(ForegroundLocationService.class);
        Intent intent = new Intent(app, ForegroundLocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ForegroundLocationService.class), service.onBind(intent));

        storePickup(new PickupPlace("place-1", "Store 1", new GeoFenceCircle(LATITUDE, LONGITUDE, 50), null));
        assertTrue(manager.locationMonitor.running.get());

        // The centre gives ARRIVED. A fix 57 m out, beyond the 50 m radius, keeps ARRIVED, so
        // leaving needs a wider distance than arriving. At 100 m the pickup goes back to
        // ON_THE_WAY.
        simulate(at(0, 0));
        assertEquals(State.ARRIVED, storedState());
        simulate(at(57, 0));
        assertEquals(State.ARRIVED, storedState());
        simulate(at(100, 0));
        assertEquals(State.ON_THE_WAY, storedState());
        // Only changes are broadcast: three fixes produce two announcements.
        assertEquals(Arrays.asList("ARRIVED", "ON_THE_WAY"), announced);

        // Marking the pickup COMPLETED ends monitoring, which unbinds the one service connection.
        manager.runTransaction(transaction -> {
            InternalPickup pickup = (InternalPickup) dependencies.getPickupStore().get("pickup-1");
            pickup.setAndEnqueueState(State.COMPLETED);
            dependencies.getPickupStore().put(transaction, pickup);
            return true;
        });
        assertFalse(manager.locationMonitor.running.get());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void polygonFenceArrivesInsideAndKeepsTheStateNearItsEdge() {
        // A square fence with sides 30 m north, south, east and west of the centre.
        storePickup(new PickupPlace("place-1", "Store 1", null, new GeoFencePolygon(Arrays.asList(
                corner(-30, -30), corner(-30, 30), corner(30, 30), corner(30, -30)))));
        // Feeds fixes straight to the monitor's consumer, so this test needs no permission,
        // service or simulated LocationManager.
        LocationConsumer dispatcher = manager.locationMonitor.locationConsumer;

        // From ON_THE_WAY, a fix 37 m north (7 m outside the edge) does not arrive. Once ARRIVED,
        // a fix 37 m east keeps ARRIVED, and only 300 m east departs. A band just outside the edge
        // thus keeps whichever state the pickup already has.
        dispatcher.accept(at(37, 0));
        assertEquals(State.ON_THE_WAY, storedState());
        dispatcher.accept(at(10, -10));
        assertEquals(State.ARRIVED, storedState());
        dispatcher.accept(at(0, 37));
        assertEquals(State.ARRIVED, storedState());
        dispatcher.accept(at(0, 300));
        assertEquals(State.ON_THE_WAY, storedState());
        assertEquals(Arrays.asList("ARRIVED", "ON_THE_WAY"), announced);
    }

    @Test
    public void withoutLocationPermissionMonitoringWarnsAndStaysOff() {
        // No permission is granted here, so storing the pickup starts nothing: monitoring stays
        // off, no service is bound and the warning is logged.
        storePickup(new PickupPlace("place-1", "Store 1", new GeoFenceCircle(LATITUDE, LONGITUDE, 50), null));
        assertFalse(manager.locationMonitor.running.get());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
                "Unable to start Foreground Location Monitoring Service -- ACCESS_FINE_LOCATION permission not granted by user")));
    }

    @Test
    public void stateMachineMovesOnlyTheMonitoredStates() {
        PickupStateMachine machine = new PickupStateMachine();
        // Arrival and departure toggle only ON_THE_WAY with ARRIVED and AWAITING with
        // ARRIVAL_CONFIRMED; OPEN, COMPLETED and CANCELLED never change.
        State[][] table = { // state, after arrival, after departure
                {State.OPEN, State.OPEN, State.OPEN},
                {State.ON_THE_WAY, State.ARRIVED, State.ON_THE_WAY},
                {State.ARRIVED, State.ARRIVED, State.ON_THE_WAY},
                {State.AWAITING, State.ARRIVAL_CONFIRMED, State.AWAITING},
                {State.ARRIVAL_CONFIRMED, State.ARRIVAL_CONFIRMED, State.AWAITING},
                {State.COMPLETED, State.COMPLETED, State.COMPLETED},
                {State.CANCELLED, State.CANCELLED, State.CANCELLED}};
        for (State[] row : table) {
            InternalPickup pickup = new InternalPickup("pickup-1", "place-1", row[0]);
            assertEquals(row[0] + " arrived", row[1], machine.nextState(pickup, true));
            assertEquals(row[0] + " departed", row[2], machine.nextState(pickup, false));
        }
    }

    @Test
    public void runTransactionCommitsCancelsOrRollsBack() {
        PickupStore store = dependencies.getPickupStore();
        InternalPickup pickup = new InternalPickup("pickup-1", "place-1", State.OPEN);
        // Returning false discards the put.
        manager.runTransaction(transaction -> {
            store.put(transaction, pickup);
            return false;
        });
        assertNull(store.get("pickup-1"));
        // An unchecked exception propagates out of runTransaction, and the put is rolled back.
        assertThrows(IllegalStateException.class, () -> manager.runTransaction(transaction -> {
            store.put(transaction, pickup);
            throw new IllegalStateException("broken");
        }));
        assertNull(store.get("pickup-1"));
        // A checked exception such as IOException is caught and logged as "Pickup transaction
        // failed…" instead of being thrown, and the put is still rolled back.
        manager.runTransaction(transaction -> {
            store.put(transaction, pickup);
            throw new IOException("offline");
        });
        assertNull(store.get("pickup-1"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Pickup transaction failed")));
        // Returning true commits, so the pickup is stored with its OPEN state.
        manager.runTransaction(transaction -> {
            store.put(transaction, pickup);
            return true;
        });
        assertEquals(State.OPEN, ((InternalPickup) store.get("pickup-1")).getState());
    }

    /**
     * Commits the place in its own preference transaction before storing an ON_THE_WAY pickup that
     * refers to it, then idles the main looper so any work the commit queued there has run.
     */
    private void storePickup(PickupPlace place) {
        PreferenceTransaction placeTransaction = dependencies.getPlaceStore().startTransaction();
        dependencies.getPlaceStore().put(placeTransaction, place);
        placeTransaction.commit();
        manager.runTransaction(transaction -> {
            dependencies.getPickupStore().put(transaction, new InternalPickup("pickup-1", "place-1", State.ON_THE_WAY));
            return true;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so queued state updates are stored before the state is read.
     */
    private State storedState() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((InternalPickup) dependencies.getPickupStore().get("pickup-1")).getState();
    }

    /**
     * Advancing the clock a minute and stamping the fix with the new elapsed time makes each fix
     * newer than the one before.
     */
    private void simulate(Location location) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private Location at(double northMetres, double eastMetres) {
        GeoFencePolygon.Point point = corner(northMetres, eastMetres);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        return location;
    }

    /**
     * Divides north metres by 111195 for latitude and east metres by 111195 × cos 40° ≈ 85180 for
     * longitude; for example, 50 m north adds about 0.00045 degrees.
     */
    private static GeoFencePolygon.Point corner(double northMetres, double eastMetres) {
        return new GeoFencePolygon.Point(LATITUDE + northMetres / METRES_PER_DEGREE,
                LONGITUDE + eastMetres / (METRES_PER_DEGREE * Math.cos(Math.toRadians(LATITUDE))));
    }
}
