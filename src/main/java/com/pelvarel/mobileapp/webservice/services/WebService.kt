package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.universalapplication.R

object WebService {
    /**
     * The store API base URL setting; it ends with "/".
     */
    fun getBaseUrl(context: Context): String = context.getString(R.string.store_api_base_url)
}
