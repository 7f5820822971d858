// Stand-in for the app store's billing client behind the auth SDK's in-app purchase plugin. No
// store library is available, so this store sells nothing: it has no products, the user owns no
// subscriptions, and every purchase or plan change is refused as billing unavailable.
package com.ralleria.android.auth.inapppurchase.storeclient

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class UnpaidStoreClient : StoreClient {

    private val results = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 1)

    private var connected = false

    override val purchaseResults: Flow<PurchaseResult> = results

    override val storeType: AndroidStoreType = AndroidStoreType.GOOGLE_PLAY

    override fun connect() {
        connected = true
    }

    override fun disconnect() {
        connected = false
    }

    override suspend fun getSubscriptionsDetails(productIds: List<String>): List<SubscriptionProductEntity> {
        checkConnected()
        return emptyList()
    }

    override suspend fun getPurchasedSubscriptions(): PurchaseReceipt {
        checkConnected()
        return GooglePlayPurchaseReceipt(emptyList())
    }

    override suspend fun requestSubscriptionPurchase(activityRef: WeakReference<Activity>, productId: String) {
        checkConnected()
        results.emit(PurchaseErrorResult(PurchaseException(StoreErrorCode.BILLING_UNAVAILABLE)))
    }

    override suspend fun requestSubscriptionChange(
        activityRef: WeakReference<Activity>,
        oldProductId: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): ChangeRequestResult {
        checkConnected()
        return ChangeRequestResult(PurchaseErrorResult(PurchaseException(StoreErrorCode.ITEM_NOT_OWNED)), null)
    }

    override suspend fun notifyPurchaseRegistered(purchaseReceipt: PurchaseReceipt) {
        checkConnected()
        if (purchaseReceipt.purchases.isNotEmpty()) {
            throw PurchaseException(StoreErrorCode.ITEM_NOT_OWNED)
        }
    }

    private fun checkConnected() {
        if (!connected) throw PurchaseException(StoreErrorCode.SERVICE_DISCONNECTED)
    }
}
