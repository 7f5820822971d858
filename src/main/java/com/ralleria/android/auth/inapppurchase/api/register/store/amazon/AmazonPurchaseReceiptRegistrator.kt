/*
 * Registers an Amazon receipt with the back end and returns what the back end reports as bought.
 */
package com.ralleria.android.auth.inapppurchase.api.register.store.amazon

import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt

interface AmazonPurchaseReceiptRegistrator<BoughtSubDetails> {
    suspend fun registerReceipt(receipt: AmazonPurchaseReceipt): BoughtSubDetails
}
