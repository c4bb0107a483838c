/*
 * The order of steps matters. Permissions are granted and the service binder is registered before
 * the pickup is stored, because storing an ON_THE_WAY pickup starts location monitoring;
 * monitoring binds the service, and without fine-location permission it only logs a warning and
 * stays off. The place is committed before the pickup that refers to it. Each GPS fix is followed
 * by idling the main looper so the resulting state broadcast is printed.
 */
package com.pelvarel.mobileapp.universalapplication;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import com.pelvarel.mobileapp.core.utils.ManifestUtils;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.ralrelix.android.ForegroundLocationService;
import com.ralrelix.android.OnTheWayService;
import com.ralrelix.android.Pickup.State;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.common.PreferenceStore.PreferenceTransaction;
import com.ralrelix.sdk.pickup.PickupDependencies;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Boots the app from its manifest in Robolectric, does the host's part (permissions, the service
 * binding, GPS fixes) and prints what it sees (README: Start the app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartExample {

    @Test
    public void start() {
        UniversalApplication app = (UniversalApplication) RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " for site " + ManifestUtils.INSTANCE.getSiteId(app));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE);
        // setupService creates the service and runs onCreate; the shadow then hands its binder to
        // bindService calls with an equal intent, so the manager's connection receives a real
        // LocationBinder.
        ForegroundLocationService service = Robolectric.setupService(ForegroundLocationService.class);
        Intent intent = new Intent(app, ForegroundLocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ForegroundLocationService.class), service.onBind(intent));
        // Prints every local pickup-state broadcast with the pickup's UUID extra and its new
        // state.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("Pickup " + intent.getStringExtra(OnTheWayService.EXTRA_PICKUP_UUID)
                        + " is " + intent.getStringExtra(OnTheWayService.EXTRA_STATE));
            }
        }, new IntentFilter(OnTheWayService.ACTION_PICKUP_STATE));

        PickupDependencies dependencies = new PickupDependencies(app);
        // The place goes into its own preference transaction and is committed first, so the pickup
        // stored next can refer to "store-1".
        PreferenceTransaction placeTransaction = dependencies.getPlaceStore().startTransaction();
        dependencies.getPlaceStore().put(placeTransaction,
                new PickupPlace("store-1", "Store 1", new GeoFenceCircle(40.0, -75.0, 50), null));
        placeTransaction.commit();
        // Returning true commits the pickup transaction.
        app.pickupManager.runTransaction(transaction -> {
            dependencies.getPickupStore().put(transaction, new InternalPickup("pickup-1", "store-1", State.ON_THE_WAY));
            return true;
        });
        System.out.println("Pickup pickup-1 is ON_THE_WAY; location monitoring: " + app.pickupManager.locationMonitor.running.get());

        // 40.0 is the fence centre. 40.001 is about 111 m north (0.001 degrees times roughly
        // 111195 m per degree), well past the 50 m radius, so the pickup should arrive and then
        // leave.
        for (double latitude : new double[] {40.0, 40.001}) {
            // Advancing a minute and stamping the fix with the clock's elapsed time makes each fix
            // newer than the one before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(-75.0);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            System.out.println("GPS fix " + latitude + ", -75.0");
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
