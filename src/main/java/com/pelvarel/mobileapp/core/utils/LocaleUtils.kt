package com.pelvarel.mobileapp.core.utils

import java.util.Locale

object LocaleUtils {
    private val localeCodes = mapOf("8172" to "en")

    /**
     * The language code of a site; an unknown site id falls back to the device's language.
     */
    fun getLocaleCode(siteId: String): String = localeCodes[siteId] ?: Locale.getDefault().language
}
