/*
 * Provides a coroutine API for purchasing, combining offline operations with product id lookup.
 * Most calls return an OperationResult whose error side is InAppPurchaseErrorModel, which holds
 * either a network error of the caller's NetErrModel type or a store error code.
 * launchPurchaseChangeFlow is the exception and returns its own ChangePlanResult. New purchases
 * are registered through a flow of states, while existing ones are restored in a single suspending
 * call.
 */
package com.ralleria.android.auth.inapppurchase.api.coroutines

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.quadafen.util.OperationResult
import kotlinx.coroutines.flow.Flow

/**
 * BoughtSubDetails is the type of detail reported for registered subscriptions, and NetErrModel is
 * the caller's network error type, carried through every error result.
 */
interface InAppPurchaseOperations<BoughtSubDetails, NetErrModel> : InAppPurchaseOfflineOperations,
    ProductIdsOperations<NetErrModel> {

    suspend fun getManageableProductsIds(): OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>>

    suspend fun getSubscriptionsDetails(productIds: List<String>): OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>>

    suspend fun launchPurchaseFlow(activity: Activity, productId: String): OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>>

    suspend fun launchPurchaseChangeFlow(activity: Activity, oldProductId: String, newProductId: String, prorationStrategy: ProrationStrategy): ChangePlanResult

    /**
     * Returns a cold-looking Flow rather than suspending, so collectors receive each registration
     * step as a NewPurchaseRegistrationState.
     */
    fun getAndRegisterNewPurchases(): Flow<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>>

    suspend fun restoreAndRegisterSubscriptions(): SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>

    /**
     * Non-suspending teardown hook for the whole operations object.
     */
    fun destroy()
}
