/*
 * Declares the Rx contract for in-app subscription purchases: starting a purchase or a plan change
 * from an Activity, registering new or restored purchases, and querying subscription details,
 * manageable products and product ids. Each remote call returns a Single or an Observable, so its
 * work runs when a caller subscribes.
 */
package com.ralleria.android.auth.inapppurchase.api

import android.app.Activity

import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.model.register.store.ChangePlanResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

/**
 * BoughtSubDetails is the payload type reported for registered purchases. NetErrModel is the
 * network error type carried inside InAppPurchaseErrorModel and must be non-nullable.
 */
interface InAppPurchaseOperations<BoughtSubDetails, NetErrModel : Any> : InAppPurchaseOfflineOperations,
    ProductIdsOperations<NetErrModel> {
    /**
     * Success carries Unit, so the result only says whether the call succeeded or which error
     * model it failed with.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        productId: String
    ): Single<OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>>>

    /**
     * Unlike the other calls, this one returns ChangePlanResult instead of an OperationResult.
     */
    fun launchPurchaseChangeFlow(
        activity: Activity,
        oldProductId: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): Single<ChangePlanResult>

    /**
     * Returns an Observable, so it can emit several registration states, unlike the one-shot
     * restore call below.
     */
    fun getAndRegisterNewPurchases(): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>>
    fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>>

    fun getSubscriptionsDetails(productIds: List<String>): Single<OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>>>

    /**
     * Synchronous and returns nothing, unlike every other call here.
     */
    fun destroy()

    /**
     * @return OperationResult with info about currently manageable subscriptions for successful operation
     * and with an error model for failed one
     */
    fun getManageableProductsIds(): Single<OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>>>
}
