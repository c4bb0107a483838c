package com.pelvarel.mobileapp.universalapplication.utils

/**
 * Tokens that string resources hold, replaced at run time with formatWithMap.
 */
object StringResourceTokenConstants {
    const val LANG = "{LANG}"
}
