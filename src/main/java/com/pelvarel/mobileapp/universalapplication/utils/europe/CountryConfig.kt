/*
 * Holds one process-wide, mutable country code, which is null until something assigns it.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

object CountryConfig {
    var currentCountryCode: String? = null
}
