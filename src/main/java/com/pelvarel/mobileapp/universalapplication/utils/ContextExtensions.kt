package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.universalapplication.R

/**
 * Whether this build offers Klarna at all.
 */
fun Context.isKlarna(): Boolean = resources.getBoolean(R.bool.is_klarna)
