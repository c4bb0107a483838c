package com.pelvarel.mobileapp.universalapplication.storage.models.payment_method

import com.pelvarel.mobileapp.webservice.models.CCoreCartMiscellaneousPriceWS
import com.pelvarel.mobileapp.webservice.models.PriceWS

import io.realm.Realm

object PaymentMethodTransactions {

    fun getPaymentMethod(realm: Realm, code: String): PaymentMethod? =
        realm.where(PaymentMethod::class.java).equalTo("code", code).findFirst()

    fun priceInPaymentMethodRange(realm: Realm, code: String, price: PriceWS?): Boolean =
        valueInPaymentMethodRange(realm, code, price?.value)

    fun priceInPaymentMethodRange(realm: Realm, code: String, price: CCoreCartMiscellaneousPriceWS?): Boolean =
        valueInPaymentMethodRange(realm, code, price?.value)

    /**
     * False when the method is not cached or the value is missing; a bound that the method lacks
     * does not limit the value.
     */
    private fun valueInPaymentMethodRange(realm: Realm, code: String, value: Double?): Boolean {
        val method = getPaymentMethod(realm, code) ?: return false
        if (value == null) return false
        return value >= (method.minimumAmount ?: value) && value <= (method.maximumAmount ?: value)
    }
}
