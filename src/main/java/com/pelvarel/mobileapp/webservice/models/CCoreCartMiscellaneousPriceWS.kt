/*
 * A cart price that holds only a numeric value, which may be null.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreCartMiscellaneousPriceWS(val value: Double?)
