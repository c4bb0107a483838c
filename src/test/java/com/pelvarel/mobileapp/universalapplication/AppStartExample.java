package com.pelvarel.mobileapp.universalapplication;

import android.app.Application;

import com.pelvarel.mobileapp.core.utils.ManifestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Boots the app from its manifest in Robolectric and prints what it sees (README: Start the app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartExample {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " for site " + ManifestUtils.INSTANCE.getSiteId(app));
    }
}
