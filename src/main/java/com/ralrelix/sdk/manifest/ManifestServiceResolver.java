package com.ralrelix.sdk.manifest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public class ManifestServiceResolver {

    /**
     * The first enabled service in the app's manifest whose class is serviceClass or extends it;
     * null when there is none.
     */
    public static Class<?> findEnabledService(Context context, Class<?> serviceClass) throws PackageManager.NameNotFoundException {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        if (services != null) {
            for (ServiceInfo service : services) {
                try {
                    Class<?> declared = Class.forName(service.name, false, context.getClassLoader());
                    if (serviceClass.isAssignableFrom(declared) && service.isEnabled()) {
                        return declared;
                    }
                } catch (ClassNotFoundException e) {
                    // declared in the manifest but not in the app
                }
            }
        }
        return null;
    }
}
