/*
 * Adapts a coroutine-based InAppPurchaseOperations to the Rx interface of the same name by
 * returning an anonymous object that forwards each call. Suspend calls are wrapped in rxSingle, so
 * each one runs only when its Single is subscribed, runs again on every new subscription, is
 * cancelled when the subscription is disposed, and turns a thrown exception into onError. The
 * registration stream is converted with asObservable. destroy and openSubscriptionManagePage are
 * forwarded directly.
 */
package com.ralleria.android.auth.inapppurchase.api

import android.app.Activity

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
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

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Internal, so only code in this module can create the wrapper. Each call inside uses this@toRx
 * because a plain this would be the anonymous object, and the call would recurse into its own
 * override.
 */
internal fun <BoughtSubDetails, NetErrModel : Any> com.ralleria.android.auth.inapppurchase.api.coroutines.InAppPurchaseOperations<BoughtSubDetails, NetErrModel>.toRx(): InAppPurchaseOperations<BoughtSubDetails, NetErrModel> =
        object : InAppPurchaseOperations<BoughtSubDetails, NetErrModel>, InAppPurchaseOfflineOperations {
            // The block captures the product id list and reads it when the Single is subscribed,
            // not when this method is called.
            override fun getSubscriptionsDetails(productIds: List<String>): Single<OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>>> =
                    rxSingle { this@toRx.getSubscriptionsDetails(productIds) }

            // The block holds the Activity reference until the subscription finishes or is
            // disposed.
            override fun launchPurchaseFlow(activity: Activity, productId: String): Single<OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>>> =
                    rxSingle { this@toRx.launchPurchaseFlow(activity, productId) }

            // No coroutine wrapper here: the source stream is converted directly, so each
            // registration state it emits reaches the Observable, and completion or an error
            // passes through the same way.
            override fun getAndRegisterNewPurchases(): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
                    this@toRx.getAndRegisterNewPurchases().asObservable()

            override fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult<BoughtSubDetails, NetErrModel>> =
                    rxSingle { this@toRx.restoreAndRegisterSubscriptions() }

            override fun getManageableProductsIds(): Single<OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>>> =
                    rxSingle { this@toRx.getManageableProductsIds() }

            override fun launchPurchaseChangeFlow(
                activity: Activity,
                oldProductId: String,
                newProductId: String,
                prorationStrategy: ProrationStrategy
            ): Single<ChangePlanResult> =
                    rxSingle { this@toRx.launchPurchaseChangeFlow(activity, oldProductId, newProductId, prorationStrategy) }

            override fun getProductIds(): Single<OperationResult<List<String>, NetErrModel>> =
                    rxSingle { this@toRx.getProductIds() }

            // Forwarded synchronously with no Rx wrapping.
            override fun destroy() {
                this@toRx.destroy()
            }

            // A null subscriptionId is passed through unchanged.
            override fun openSubscriptionManagePage(androidUiComponent: AndroidUiComponent, subscriptionId: String?) {
                this@toRx.openSubscriptionManagePage(androidUiComponent, subscriptionId)
            }
        }
