package com.sybenia.android.neutron.choose.subscription

/**
 * Why tracking a purchase failed, as this screen tells it apart.
 */
sealed class PurchaseSubscriptionError {
    /** The store does not support the purchase on this device. */
    object ServiceNotSupported : PurchaseSubscriptionError()

    object GenericError : PurchaseSubscriptionError()
}
