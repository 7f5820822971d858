/*
 * Decides what to emit when a purchase attempt fails. If the store reports ITEM_ALREADY_OWNED, it
 * restores and registers the user's existing subscriptions, emitting InProgress and then Success,
 * Error, or the original purchase error. Any other error code becomes a single Error state built
 * by the converter.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Error
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.InProgress
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Success
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverter
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * This class attempts to restore subscriptions if purchase error is {@see StoreErrorCode.ITEM_ALREADY_OWNED}.
 */
internal class NewPurchaseRegistratorErrorFallback<BoughtSubDetails, NetErrModel>(
    private val subscriptionsRestorer: SubscriptionsRestorer<BoughtSubDetails, NetErrModel>,
    private val errorModelConverter: InAppPurchaseErrorModelConverter<NetErrModel>
) {
    /**
     * For errors other than already-owned, the result is a one-element flow. Otherwise nothing
     * runs until the returned flow is collected.
     */
    fun tryRestoreSubscriptions(
        storeClient: StoreClient,
        purchaseException: PurchaseException
    ): Flow<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> {
        return if (attemptedToPurchaseAlreadyOwnedSubscription(purchaseException)) {
            restoreSubscriptions(storeClient, purchaseException)
        } else {
            flowOf(toErrorRegistrationState(purchaseException))
        }
    }

    private fun attemptedToPurchaseAlreadyOwnedSubscription(purchaseException: PurchaseException): Boolean {
        // Only this exact store error code triggers restoration. Every other code goes straight to
        // an Error state.
        return purchaseException.storeErrorCode == StoreErrorCode.ITEM_ALREADY_OWNED
    }

    /**
     * This is used both for ordinary errors and when restoration finds nothing, so in both cases
     * the user sees the error from the original purchase.
     */
    private fun toErrorRegistrationState(purchaseException: PurchaseException) =
        Error<NetErrModel>(errorModelConverter.toErrorModel(purchaseException))

    private fun restoreSubscriptions(
        storeClient: StoreClient,
        exception: PurchaseException
    ): Flow<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> = flow {
        emit(InProgress)

        // This suspends until restoration and backend registration have both finished.
        val result = subscriptionsRestorer.restoreAndRegisterSubscriptions(storeClient)

        // Example: the store says the item is owned but the restorer finds nothing to register. In
        // that case the original purchase exception is reported rather than a success.
        val state = when (result) {
            is SubscriptionsRestorationResult.Success -> Success(result.data)
            is SubscriptionsRestorationResult.Error -> Error(result.errorModel)
            is SubscriptionsRestorationResult.NothingRestored ->
                toErrorRegistrationState(exception)
        }

        emit(state)
    }
}
