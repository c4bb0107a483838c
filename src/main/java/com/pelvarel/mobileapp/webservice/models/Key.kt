/*
 * Groups three nullable strings into one value with generated equality and copy.
 */
package com.pelvarel.mobileapp.webservice.models

/**
 * Any of the three properties may be null.
 */
data class Key (val address: String?,
                val trackingLink: String?,
                val giftCardRecipient: String?)
