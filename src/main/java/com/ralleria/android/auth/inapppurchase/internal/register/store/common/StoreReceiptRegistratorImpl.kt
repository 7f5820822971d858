/*
 * Registers a store purchase receipt with the registrator that matches its concrete type, then
 * tells the store client that the purchase was registered. Amazon receipts go to the Amazon
 * registrator and Google Play receipts go to the Google Play one. Both return the same
 * BoughtSubDetails type, which is handed back to the caller after the notification.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.common

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator

internal class StoreReceiptRegistratorImpl<BoughtSubDetails>(
    private val receiptRegistratorAmazon: AmazonPurchaseReceiptRegistrator<BoughtSubDetails>,
    private val receiptRegistratorGooglePlay: GooglePlayPurchaseReceiptRegistrator<BoughtSubDetails>
) : StoreReceiptRegistrator<BoughtSubDetails> {

    override suspend fun register(storeClient: StoreClient, purchaseReceipt: PurchaseReceipt): BoughtSubDetails {
        // This when is used as an expression and has no else branch. It compiles only while these
        // two types cover every PurchaseReceipt, so any new receipt type needs its own branch
        // here.
        val result = when (purchaseReceipt) {
            is AmazonPurchaseReceipt -> {
                    receiptRegistratorAmazon.registerReceipt(purchaseReceipt)
            }
            is GooglePlayPurchaseReceipt -> {
                    receiptRegistratorGooglePlay.registerReceipt(purchaseReceipt)
            }
        }
        // The notification runs only after registration has returned. If a registrator throws, the
        // store client is never told that the purchase was registered.
        storeClient.notifyPurchaseRegistered(purchaseReceipt)
        return result
    }
}
