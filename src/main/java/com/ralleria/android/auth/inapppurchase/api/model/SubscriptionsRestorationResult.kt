package com.ralleria.android.auth.inapppurchase.api.model

/**
 * How restoring the store's subscriptions with the back end ended.
 */
sealed class SubscriptionsRestorationResult<out BoughtSubDetails, out NetErrModel> {
    data class Success<out BoughtSubDetails>(
        val data: BoughtSubDetails
    ) : SubscriptionsRestorationResult<BoughtSubDetails, Nothing>()

    data class Error<out NetErrModel>(
        val errorModel: InAppPurchaseErrorModel<NetErrModel>
    ) : SubscriptionsRestorationResult<Nothing, NetErrModel>()

    /**
     * The store has no purchases to restore.
     */
    object NothingRestored : SubscriptionsRestorationResult<Nothing, Nothing>()
}
