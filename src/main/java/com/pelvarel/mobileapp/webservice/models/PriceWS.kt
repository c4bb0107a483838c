/*
 * A price with its type, display text and numeric value, each of which may be null.
 */
package com.pelvarel.mobileapp.webservice.models

data class PriceWS(val priceType: String?,
                   val formattedValue: String?,
                   val value: Double?)
