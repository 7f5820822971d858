/*
 * States a purchase registration passes through. The out type parameters let the objects, typed
 * with Nothing, stand in for any BoughtSubDetails and NetErrModel.
 */
package com.ralleria.android.auth.inapppurchase.api.uistate

import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel

/**
 * Steps of registering a new purchase with the back end.
 */
sealed class NewPurchaseRegistrationState<out BoughtSubDetails, out NetErrModel> {
    object InProgress : NewPurchaseRegistrationState<Nothing, Nothing>()

    object Cancelled : NewPurchaseRegistrationState<Nothing, Nothing>()

    /**
     * data is what the back end returned for the registered purchase.
     */
    data class Success<out BoughtSubDetails>(
        val data: BoughtSubDetails
    ) : NewPurchaseRegistrationState<BoughtSubDetails, Nothing>()

    /**
     * The error model holds either a store error code or a network error model.
     */
    data class Error<out NetErrModel>(
        val errorModel: InAppPurchaseErrorModel<NetErrModel>
    ) : NewPurchaseRegistrationState<Nothing, NetErrModel>()
}
