/*
 * Starts and stops foreground location updates depending on whether any stored pickup requires
 * location, and passes each update to the location consumer. updateMonitoring is the single
 * control point: when some pickup needs location and monitoring is off, it binds the enabled
 * ForegroundLocationService subclass with a connection carrying locationCallback and registers
 * that connection with the shared ForegroundLocationManager. When none needs it and monitoring is
 * on, it removes and unbinds that connection. The running flag and serviceConnection together
 * record what the last start left bound.
 */
package com.ralrelix.sdk.pickup;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.ralrelix.android.ForegroundLocationService;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.location.ForegroundLocationManager;
import com.ralrelix.sdk.logging.ComponentLogger;
import com.ralrelix.sdk.manifest.ManifestServiceResolver;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Foreground location monitor.
 */
public class LocationMonitor {
    public static final ComponentLogger logger = new ComponentLogger(LocationMonitor.class.getName());
    public final Context context;

    /**
     * Only the newest location of each result is forwarded; a result with no location is dropped.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location lastKnownLocation = locationResult.getLastLocation();
            if (lastKnownLocation != null) {
                locationConsumer.accept(lastKnownLocation);
            }
        }
    };

    public final PickupStore pickupStore;

    public final LocationConsumer locationConsumer;

    /**
     * True only while a binding made by updateMonitoring is in place.
     */
    public final AtomicBoolean running;

    /**
     * Connection bound by the last successful start; a failed start leaves it null. The stop path
     * unbinds it.
     */
    public ServiceConnection serviceConnection;

    public LocationMonitor(Context context, PickupDependencies dependencies) {
        this.context = context;
        locationConsumer = dependencies.getEventSource();
        pickupStore = dependencies.getPickupStore();
        running = new AtomicBoolean();

    }

    /**
     * Synchronized so that two calls on this monitor cannot both see monitoring off and bind
     * twice. Call it after any change to stored pickups that may alter whether a pickup requires
     * location.
     */
    public synchronized void updateMonitoring() {
        boolean desired = false;

        // Stops at the first pickup that requires location; an empty store leaves desired false
        // and takes the stop path.
        for (InternalPickup pickup : (Collection<InternalPickup>) pickupStore.getAll()) {
            if (pickup.requiresLocation()) {
                desired = true;
                break;
            }
        }

        if (desired) {
            if (!running.get()) {
                    logger.delegate.info("Starting intense location monitoring");
                    ForegroundLocationManager manager;
                    // Creates the shared manager lazily under a class lock, so two threads here
                    // cannot each create one.
                    synchronized (ForegroundLocationManager.class) {
                        if (ForegroundLocationManager.instance == null) {
                            ForegroundLocationManager.instance = new ForegroundLocationManager();
                        }
                        manager = ForegroundLocationManager.instance;
                    }

                    ForegroundLocationManager.LocationServiceConnection connection = null;
                    try {
                        Class<?> serviceClass = ManifestServiceResolver.findEnabledService(context, ForegroundLocationService.class);
                        // Starting needs, in this order, an enabled service subclass in the
                        // manifest, granted fine location permission and the foreground service
                        // permission; the first one missing is logged and blocks the bind.
                        boolean canStart;
                        if (serviceClass == null) {
                            ForegroundLocationManager.warningLogger.delegate.warn("Unable to start Foreground Location Monitoring Service -- Could not find enabled ForegroundLocationService subclass in manifest");
                            canStart = false;
                        } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            ForegroundLocationManager.warningLogger.delegate.warn("Unable to start Foreground Location Monitoring Service -- ACCESS_FINE_LOCATION permission not granted by user");
                            canStart = false;
                        } else if (ContextCompat.checkSelfPermission(context, "android.permission.FOREGROUND_SERVICE") == PackageManager.PERMISSION_GRANTED) {
                            canStart = true;
                        } else {
                            ForegroundLocationManager.warningLogger.delegate.warn("Unable to start Foreground Location Monitoring Service -- FOREGROUND_SERVICE permission not specified in manifest");
                            canStart = false;
                        }
                        if (canStart) {
                            Intent intent = new Intent(context, serviceClass);
                            ForegroundLocationManager.LocationServiceConnection newConnection =
                                    new ForegroundLocationManager.LocationServiceConnection(locationCallback);
                            // Binding through the application context with BIND_AUTO_CREATE
                            // creates the service if needed; the connection is also kept in the
                            // manager's list, from which the stop path removes it.
                            context.getApplicationContext().bindService(intent, newConnection, Context.BIND_AUTO_CREATE);
                            manager.connections.add(newConnection);
                            connection = newConnection;
                        }
                    } catch (Exception e) {
                        // Any failure while resolving or binding is only logged. connection then
                        // stays null, so running ends up false and a later call tries again.
                        ForegroundLocationManager.logger.delegate.warn("Couldn't bind foreground location monitoring service", e);
                    }
                    this.serviceConnection = connection;

                    if (this.serviceConnection == null) {
                        logger.delegate.info("Unable to starting location monitoring");
                        running.set(false);
                    } else {
                        running.set(true);
                    }
            }
        } else {
            // getAndSet clears the flag and reports whether a binding existed, so repeated stop
            // calls unbind only once.
            boolean wasRunning = running.getAndSet(false);
            if (wasRunning) {
                logger.delegate.info("Stopping intense location monitoring");
                ForegroundLocationManager manager;
                synchronized (ForegroundLocationManager.class) {
                    if (ForegroundLocationManager.instance == null) {
                        ForegroundLocationManager.instance = new ForegroundLocationManager();
                    }
                    manager = ForegroundLocationManager.instance;
                }
                try {
                    // Failures here are logged and not rethrown; the flag is already false either
                    // way.
                    manager.connections.remove(serviceConnection);
                    context.getApplicationContext().unbindService(serviceConnection);
                } catch (Exception e) {
                    ForegroundLocationManager.logger.delegate.warn("Couldn't unbind Pickup location monitoring service", e);
                }
            }
        }
    }

}
