/*
 * Fulfils GooglePlayPurchaseReceiptRegistrator, with BoughtSubscriptionsDetails as the result
 * type, by passing the receipt straight to the Retrofit API. Nothing is converted, caught or
 * retried.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.play

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator

internal class AuthSuiteGooglePlayPurchaseReceiptRegistrator(
    private val api: GooglePlayPurchaseReceiptRegistratorApi
) : GooglePlayPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
    override suspend fun registerReceipt(receipt: GooglePlayPurchaseReceipt): BoughtSubscriptionsDetails =
        api.registerReceipt(receipt)
}
