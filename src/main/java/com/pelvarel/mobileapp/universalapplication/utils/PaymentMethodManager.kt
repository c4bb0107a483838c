/*
 * Decides which payment methods can be offered by looking up a payment method record by code in
 * the default Realm. Some methods also require a cart eligibility flag and a price inside that
 * method's stored range. getPaymentMethodsAndCache starts the web-service fetch and hands its
 * result to a PaymentMethodsCallback built from the optional flag.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.cart.CartManager
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodTransactions
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.webservice.models.CCoreCartMiscellaneousPriceWS
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.services.CartWebService

import io.realm.Realm

object PaymentMethodManager {
    // Site flavour this build is compiled for.
    private const val SITE_ID = "eastbay"

    /**
     * Opens the default Realm on each call and reports true only when a record exists for the
     * given code.
     */
    private fun hasPaymentMethod(paymentMethodCode: String): Boolean {
        return PaymentMethodTransactions.getPaymentMethod(Realm.getDefaultInstance(), paymentMethodCode) != null
    }

    /**
     * isKlarnaAvailable defaults to false and only configures the callback. The return value is
     * whatever CartWebService.getAvailablePaymentMethods returns.
     */
    fun getPaymentMethodsAndCache(context: Context, isKlarnaAvailable: Boolean? = false) =
        CartWebService.getAvailablePaymentMethods(context, PaymentMethodsCallback(isKlarnaAvailable))

    /*
    GIFTCARD
     */

    fun isGiftCardAvailable(): Boolean = hasPaymentMethod("GIFTCARD")

    /*
    Clearpay
     */

    fun isClearPayAvailable(): Boolean = hasPaymentMethod("clearpay")

    /**
     * This product-price overload also requires the current country to be "GB": elsewhere it
     * returns false without checking the cart or the range. The checkout-price overload below has
     * no country check.
     */
    fun isClearPayEligible(clearPayProductPrice: PriceWS?): Boolean {
        if (CountryConfig.currentCountryCode == "GB") {
            if (CartManager.getInstance().isClearPayEligibleBasedOnSkuOrFulfillment) {
                return PaymentMethodTransactions.priceInPaymentMethodRange(Realm.getDefaultInstance(),
                    "clearpay",
                    clearPayProductPrice)
            }
        }
        return false
    }

    fun isClearPayEligible(clearPayCheckoutPrice: CCoreCartMiscellaneousPriceWS?): Boolean {
        if (CartManager.getInstance().isClearPayEligibleBasedOnSkuOrFulfillment) {
            return PaymentMethodTransactions.priceInPaymentMethodRange(Realm.getDefaultInstance(),
                "clearpay",
                clearPayCheckoutPrice)
        }
        return false
    }

    /*
    Klarna
     */

    fun isKlarnaAvailable(context: Context): Boolean {
        // All three conditions must hold. With SITE_ID "eastbay" the first passes, so the result
        // depends on the isKlarna extension and a stored "klarna_account" record.
        return SITE_ID != "flca"
            && context.isKlarna()
            && hasPaymentMethod("klarna_account")

    }

    /**
     * Uses the same "klarna_account" code as the availability check. It returns false when the
     * cart flag is off, and otherwise applies the range check to the given price, which may be
     * null.
     */
    fun isKlarnaEligible(klarnaProductPrice: PriceWS?): Boolean {
        if (CartManager.getInstance().isKlarnaEligibleBasedOnSkuOrFulfillment) {
            return PaymentMethodTransactions.priceInPaymentMethodRange(Realm.getDefaultInstance(),
                "klarna_account",
                klarnaProductPrice)
        }
        return false
    }

    fun isKlarnaEligible(klarnaCheckoutPrice: CCoreCartMiscellaneousPriceWS?): Boolean {
        if (CartManager.getInstance().isKlarnaEligibleBasedOnSkuOrFulfillment) {
            return PaymentMethodTransactions.priceInPaymentMethodRange(Realm.getDefaultInstance(),
                "klarna_account",
                klarnaCheckoutPrice)
        }
        return false
    }

    /*
    PayPal
     */

    fun isPayPalAvailable(): Boolean = hasPaymentMethod("PAYPAL")

    /**
     * PayPal eligibility depends only on the cart's fulfillment flag, not on a stored price range.
     */
    fun isPayPalEligible(): Boolean = CartManager.getInstance().isPayPalEligibleBasedOnFulfillment

    /*
    Other payment methods
     */

    fun isiDealPayAvailable(): Boolean = hasPaymentMethod("ideal")

    fun isSofortAvailable(): Boolean = hasPaymentMethod("directEbanking")
}
