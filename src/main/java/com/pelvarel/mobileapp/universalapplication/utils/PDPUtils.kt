/*
 * Helpers for product and reservation screens: picking a country's formatted price, appending the
 * first error's codes to a message, and prefixing five-character store numbers with a division
 * code chosen by SITE_ID.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

// Site flavour this build is compiled for.
private const val SITE_ID = "eastbay"

/**
 * Every entry whose priceType equals countryCode overwrites the result, so the last match wins.
 * With a null list or no match, the result stays empty. A price starting with "0", or with one of
 * the listed currency prefixes followed by "0", also becomes empty.
 */
fun getFormattedPriceForReservation(priceMapList:List<PriceWS>?, countryCode: String): String {
    var formattedPrice = ""
    priceMapList?.forEach {
        if (it.priceType != null) formattedPrice = getFLXPrice( countryCode, it, formattedPrice)
    }
    // Zero prices are not shown
    return if (!formattedPrice.startsWith("0")
        && !formattedPrice.startsWith("\u20ac 0")
        && !formattedPrice.startsWith("\u00a3 0")
        && !formattedPrice.startsWith("NOK 0")) formattedPrice else ""
}

private fun getFLXPrice(
    countryCode: String,
    price: PriceWS,
    formattedPrice: String
): String {
    if (price.priceType == countryCode)
        return price.formattedValue.ifNull()
    return formattedPrice
}

fun buildErrorWithCode(displayMessage: String, e: WebServiceError?): String {
    val httpCode = e?.errorList?.getOrNull(0)?.httpCode
    val errorCode = e?.errorList?.getOrNull(0)?.code
    // If e is null or has no first error, both codes print as "null", e.g. "Failed\nnull.null".
    return "$displayMessage\n$httpCode.$errorCode"
}

fun String.setStoreDivision():String {
    // Only strings of exactly length 5 are prefixed: with SITE_ID "eastbay", "12345" becomes
    // "8112345". Any other length is returned unchanged.
    return if(this.length == 5){
        when (SITE_ID) {
            "flca" ->"76" + this
            "fleu" ->"31" + this
            "champssports"  ->"18" + this
            "eastbay" ->"81" + this
            "footaction" ->"29" + this
            "pelvarel" ->"03" + this
            "kids" -> "16" + this
            else -> this
        }
    }else this
}
