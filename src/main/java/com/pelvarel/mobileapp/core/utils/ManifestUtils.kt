package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.content.pm.PackageManager

object ManifestUtils {
    private const val SITE_ID = "com.pelvarel.mobileapp.SITE_ID"

    /**
     * The site id from the manifest's meta-data. aapt stores a number-like value as an integer, so
     * the value is read whatever its type and given back as text.
     */
    @Suppress("DEPRECATION")
    fun getSiteId(context: Context): String {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return metaData?.get(SITE_ID)?.toString().ifNull()
    }
}
