/*
 * Defines how in-app purchase operation objects are obtained: online and offline variants. A
 * helper also hands an operations instance to an action supplied by the caller and returns that
 * action's Single.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations

import io.reactivex.Single

interface InAppPurchaseOperationsFactory {
    fun create(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
    fun createOfflineOperations(): InAppPurchaseOfflineOperations

    /**
     * The generic T lets any action that returns a Single run against the operations, so callers
     * need no instance of their own.
     */
    fun <T> executeOnOperations(
            actionProvider: (InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) -> Single<T>
    ): Single<T>
}
