/*
 * Converts subscription restoration results into OperationResult singles and decides which
 * failures are unrecoverable. The mapping function sends Success and NothingRestored down the
 * success branch and Error down the error branch. isUnrecoverableError then inspects only the
 * error branch, using the error model's store and network fields.
 */
@file:JvmName("MigrateSubscriptionsUseCaseKt")

package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

/**
 * Explicit type arguments fix the error type to the Error variant, so success and error singles
 * share one OperationResult type and both branches of the mapping agree.
 */
fun SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>.makeSuccessResponseAsSingle(): Single<OperationResult<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>> =
    toOperationSuccess<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>().toSingle()

fun SubscriptionsRestorationResult.Error<NetworkErrorModel>.makeErrorResponseAsSingle(): Single<OperationResult<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>> =
    toOperationError<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>().toSingle()

/**
 * A non-network error model returns false, which leaves isStoreError as its only route to
 * unrecoverable; a Connection network error is also treated as recoverable.
 */
private fun InAppPurchaseErrorModel<NetworkErrorModel>.isDifferentThanNetworkConnectionError(): Boolean {
    return if (isNetworkError) {
        networkError !is NetworkErrorModel.Connection
    } else {
        false
    }
}

/**
 * Example: an error whose model has isStoreError false and a Connection networkError yields false,
 * while a store error yields true whatever its network data holds; any non-Error result yields
 * false.
 */
fun OperationResult<out SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>.isUnrecoverableError(): Boolean {
    return when (this) {
        is OperationResult.Error -> errorData.errorModel.isStoreError || errorData.errorModel.isDifferentThanNetworkConnectionError()
        else -> false
    }
}

/**
 * The when has no else branch, so it must cover every subtype of SubscriptionsRestorationResult.
 * NothingRestored, which is also emitted once migration is already complete, is reported as a
 * success.
 */
fun mapSubscriptionRestorationResultToSingleOperationResult(
    it: SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>
): Single<OperationResult<SubscriptionsRestorationResult<BoughtSubscriptionsDetails, NetworkErrorModel>, SubscriptionsRestorationResult.Error<NetworkErrorModel>>> =
    when (it) {
        is SubscriptionsRestorationResult.Success,
        is SubscriptionsRestorationResult.NothingRestored -> it.makeSuccessResponseAsSingle()
        is SubscriptionsRestorationResult.Error -> it.makeErrorResponseAsSingle()
    }
