/*
 * Declares what each app store backend must provide: connecting and disconnecting, looking up
 * subscription product details and owned purchases, starting a purchase or plan change, and
 * reporting a registered purchase back to the store. requestSubscriptionPurchase returns nothing,
 * so its outcome has to be observed as PurchaseResult values on purchaseResults.
 */
package com.ralleria.android.auth.inapppurchase.api

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow

interface StoreClient {

    val purchaseResults: Flow<PurchaseResult>
    val storeType: AndroidStoreType

    fun connect()

    fun disconnect()

    suspend fun getSubscriptionsDetails(productIds: List<String>): List<SubscriptionProductEntity>

    suspend fun getPurchasedSubscriptions(): PurchaseReceipt

    /**
     * The activity is held only weakly, so the request does not keep it from being garbage
     * collected and may find it already cleared.
     */
    suspend fun requestSubscriptionPurchase(activityRef: WeakReference<Activity>, productId: String)

    suspend fun requestSubscriptionChange(
        activityRef: WeakReference<Activity>,
        oldProductId: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): ChangeRequestResult

    suspend fun notifyPurchaseRegistered(purchaseReceipt: PurchaseReceipt)
}
