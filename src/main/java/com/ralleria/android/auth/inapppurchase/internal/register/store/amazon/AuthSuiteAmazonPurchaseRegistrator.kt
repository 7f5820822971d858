/*
 * Fulfils AmazonPurchaseReceiptRegistrator, with BoughtSubscriptionsDetails as the result type, by
 * passing the receipt straight to the Retrofit API. Nothing is converted, caught or retried.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.amazon

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator

internal class AuthSuiteAmazonPurchaseRegistrator(
    private val api: AmazonPurchaseReceiptRegistratorApi
) : AmazonPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
    override suspend fun registerReceipt(receipt: AmazonPurchaseReceipt): BoughtSubscriptionsDetails =
        api.registerReceipt(receipt)
}
