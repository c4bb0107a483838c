package com.pelvarel.mobileapp.universalapplication;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.ralrelix.sdk.pickup.PickupDependencies;
import com.ralrelix.sdk.pickup.PickupManager;

/**
 * The app's start. It provides WorkManager's configuration, so WorkManager is initialised on
 * demand, and sets pickup monitoring going.
 */
public class UniversalApplication extends Application implements Configuration.Provider {

    public PickupManager pickupManager;

    @Override
    public void onCreate() {
        super.onCreate();
        pickupManager = new PickupManager(this, new PickupDependencies(this));
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
