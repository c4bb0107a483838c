package com.pelvarel.mobileapp.universalapplication;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The app's start. It provides WorkManager's configuration, so WorkManager is initialised on
 * demand.
 */
public class UniversalApplication extends Application implements Configuration.Provider {

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
