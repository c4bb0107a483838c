/*
 * Holds the connections through which location callbacks attach to the foreground location
 * service. Each LocationServiceConnection hands its callback to the service's binder when the
 * binding completes, and takes it back when the service disconnects. The list of connections is
 * copy-on-write, so it can be iterated while other threads add or remove entries.
 */
package com.ralrelix.sdk.location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.location.LocationCallback;
import com.ralrelix.android.ForegroundLocationService;
import com.ralrelix.sdk.logging.ComponentLogger;
import com.ralrelix.sdk.logging.WarningLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connections that location monitors hold to the foreground location service.
 */
public class ForegroundLocationManager {
    public static final ComponentLogger logger = new ComponentLogger(ForegroundLocationManager.class.getName());
    public static final WarningLogger warningLogger = new WarningLogger(ForegroundLocationManager.class.getName());

    public static ForegroundLocationManager instance;

    public final List<LocationServiceConnection> connections = new CopyOnWriteArrayList<>();

    /**
     * Registers its callback with the service once bound, and drops it when the service goes.
     */
    public static class LocationServiceConnection implements ServiceConnection {
        private final LocationCallback callback;

        /**
         * Null until the service connects and null again after it disconnects, so a disconnect
         * that arrives with no binder does nothing.
         */
        private ForegroundLocationService.LocationBinder binder;

        public LocationServiceConnection(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the service's own LocationBinder; any other IBinder throws
            // ClassCastException here.
            binder = (ForegroundLocationService.LocationBinder) service;
            binder.addCallback(callback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (binder != null) {
                binder.removeCallback(callback);
                binder = null;
            }
        }
    }
}
