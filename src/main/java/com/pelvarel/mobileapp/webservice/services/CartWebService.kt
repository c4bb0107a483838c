/*
 * Fetches the store's payment methods asynchronously through Retrofit, with Gson turning the JSON
 * response into PaymentMethod objects.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethod

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

object CartWebService {

    interface CartApi {
        @GET("payment-methods")
        fun getPaymentMethods(): Call<List<PaymentMethod>>
    }

    /**
     * Each call builds a new Retrofit client from the base URL setting. Retrofit requires that URL
     * to end in "/". The GET is then enqueued, so the callback runs once the request completes or
     * fails, not during this call.
     */
    fun getAvailablePaymentMethods(context: Context, callback: Callback<List<PaymentMethod>>) {
        Retrofit.Builder()
            .baseUrl(WebService.getBaseUrl(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CartApi::class.java)
            .getPaymentMethods()
            .enqueue(callback)
    }
}
