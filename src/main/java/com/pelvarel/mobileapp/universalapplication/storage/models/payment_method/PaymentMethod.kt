package com.pelvarel.mobileapp.universalapplication.storage.models.payment_method

import io.realm.RealmObject

/**
 * A payment method as the store API gives it and the default Realm caches it.
 */
open class PaymentMethod(
    var code: String? = null,
    var minimumAmount: Double? = null,
    var maximumAmount: Double? = null
) : RealmObject()
