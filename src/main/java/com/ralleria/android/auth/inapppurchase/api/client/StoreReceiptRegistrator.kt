package com.ralleria.android.auth.inapppurchase.api.client

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt

/**
 * Registers a store receipt with the back end and tells the store it was registered.
 */
interface StoreReceiptRegistrator<BoughtSubDetails> {
    suspend fun register(storeClient: StoreClient, purchaseReceipt: PurchaseReceipt): BoughtSubDetails
}
