/*
 * Registers a Google Play receipt with the back end and returns what the back end reports as
 * bought.
 */
package com.ralleria.android.auth.inapppurchase.api.register.store.play

import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt

interface GooglePlayPurchaseReceiptRegistrator<BoughtSubDetails> {
    suspend fun registerReceipt(receipt: GooglePlayPurchaseReceipt): BoughtSubDetails
}
