/*
 * Links the platform LocationManager to LocationCallback objects. GPS updates start when the
 * service is bound and stop in onUnbind. Each fix is wrapped in a one-item LocationResult and
 * passed to every callback registered at that moment. Clients add and remove callbacks through the
 * LocationBinder that onBind returns, and the list is shared with the delivery loop.
 */
package com.ralrelix.android;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * While bound, takes GPS location updates and hands each to the callbacks registered through its
 * binder. Location monitors bind it only once ACCESS_FINE_LOCATION is granted.
 */
public class ForegroundLocationService extends Service implements LocationListener {
    /**
     * Copy-on-write lets callbacks be added or removed while an update is being delivered, without
     * disturbing the loop in onLocationChanged.
     */
    private final List<LocationCallback> callbacks = new CopyOnWriteArrayList<>();

    private final LocationBinder binder = new LocationBinder();

    @SuppressLint("MissingPermission")
    @Override
    public IBinder onBind(Intent intent) {
        // Asks for at most one update per second with no minimum movement, delivered on the main
        // thread.
        locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper());
        return binder;
    }

    /**
     * The last client has unbound.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Stops GPS updates. Callbacks still registered stay in the list but receive nothing
        // further.
        locationManager().removeUpdates(this);
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each platform fix becomes a one-element LocationResult, the type that LocationCallback
        // receives.
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (LocationCallback callback : callbacks) {
            callback.onLocationResult(result);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    public class LocationBinder extends Binder {
        public void addCallback(LocationCallback callback) {
            callbacks.add(callback);
        }

        public void removeCallback(LocationCallback callback) {
            // Removes the callback by equals. A callback that was never added is left alone
            // without error.
            callbacks.remove(callback);
        }
    }
}
