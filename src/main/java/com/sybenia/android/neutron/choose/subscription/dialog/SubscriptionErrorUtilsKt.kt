/*
 * Maps an in-app purchase error to the texts of the dialog shown for it. Network errors are
 * checked before store error codes. The fallback has no title and no cancel text, only a generic
 * message and a try-again label.
 */
@file:JvmName("SubscriptionErrorUtilsKt")

package com.sybenia.android.neutron.choose.subscription.dialog

import com.sybenia.android.neutron.choose.subscription.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode

fun InAppPurchaseErrorModel<NetworkErrorModel>.toSubscriptionDialogConfiguration(): SubscriptionDialogConfiguration {
    // The branches are tried in order, so the CONNECTION case must stay above the general
    // networkError != null case, which would otherwise catch it. A network error also wins over
    // any store code: for example, networkError type CONNECTION together with storeErrorCode
    // SERVICE_UNAVAILABLE yields the connection dialog.
    return when {
        networkError?.type == NetworkErrorModel.ErrorType.CONNECTION -> SubscriptionDialogConfiguration(
            title = Text.of(R.string.choose_subscription_network_connection_error_title),
            message = Text.of(R.string.choose_subscription_network_connection_error_message),
            negativeButtonText = Text.of(R.string.choose_subscription_cancel),
            positiveButtonText = Text.of(R.string.choose_subscription_error_try_again)
        )
        networkError != null -> SubscriptionDialogConfiguration(
            title = Text.of(R.string.choose_subscription_generic_network_error_title),
            message = Text.of(R.string.choose_subscription_generic_network_error_message),
            negativeButtonText = Text.of(R.string.choose_subscription_cancel),
            positiveButtonText = Text.of(R.string.choose_subscription_error_try_again)
        )
        // The store-code dialogs set no title and only a cancel text, so they carry no try-again
        // label.
        storeErrorCode == StoreErrorCode.SERVICE_UNAVAILABLE -> SubscriptionDialogConfiguration(
            message = Text.of(R.string.choose_subscription_error_service_unavailable),
            negativeButtonText = Text.of(R.string.choose_subscription_cancel)
        )
        storeErrorCode == StoreErrorCode.BILLING_UNAVAILABLE -> SubscriptionDialogConfiguration(
            message = Text.of(R.string.choose_subscription_error_billing_unavailable),
            negativeButtonText = Text.of(R.string.choose_subscription_cancel)
        )
        storeErrorCode == StoreErrorCode.FEATURE_NOT_SUPPORTED -> SubscriptionDialogConfiguration(
            message = Text.of(
                R.string.choose_subscription_error_feature_not_supported,
                "first" to R.string.choose_subscription_error_feature_not_supported_first,
                "second" to R.string.choose_subscription_error_feature_not_supported_second,
            ),
            negativeButtonText = Text.of(R.string.choose_subscription_cancel)
        )
        else -> SubscriptionDialogConfiguration(
            message = Text.of(R.string.choose_subscription_error_message),
            positiveButtonText = Text.of(R.string.choose_subscription_error_try_again)
        )
    }
}
