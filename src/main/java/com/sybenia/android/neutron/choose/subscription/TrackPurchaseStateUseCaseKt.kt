/*
 * Converts an in-app purchase error state into this screen's error state, based on the store error
 * code.
 */
@file:JvmName("TrackPurchaseStateUseCaseKt")

package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.quadafen.util.OperationState

internal fun OperationState.Error<InAppPurchaseErrorModel<NetworkErrorModel>>.mapToChooseSubscriptionError(): OperationState.Error<PurchaseSubscriptionError> {
    // Only FEATURE_NOT_SUPPORTED becomes ServiceNotSupported, and every other store error code
    // becomes GenericError.
    return when (errorData.storeErrorCode) {
        StoreErrorCode.FEATURE_NOT_SUPPORTED ->
            OperationState.Error(PurchaseSubscriptionError.ServiceNotSupported)

        else -> OperationState.Error(PurchaseSubscriptionError.GenericError)
    }
}
