package com.pelvarel.mobileapp.universalapplication.utils

import android.util.Log

import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethod

import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Replaces the cached payment methods with the store API's answer. Klarna is left out unless
 * isKlarnaAvailable is true; a failed request leaves the cache as it was.
 */
class PaymentMethodsCallback(private val isKlarnaAvailable: Boolean?) : Callback<List<PaymentMethod>> {

    override fun onResponse(call: Call<List<PaymentMethod>>, response: Response<List<PaymentMethod>>) {
        val methods = response.body()
        if (!response.isSuccessful || methods == null) {
            Log.w(TAG, "Payment methods not loaded: HTTP ${response.code()}")
            return
        }
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.delete(PaymentMethod::class.java)
            realm.insert(methods.filter { isKlarnaAvailable == true || it.code != "klarna_account" })
        }
    }

    override fun onFailure(call: Call<List<PaymentMethod>>, t: Throwable) {
        Log.w(TAG, "Payment methods not loaded", t)
    }

    companion object {
        private const val TAG = "PaymentMethodsCallback"
    }
}
