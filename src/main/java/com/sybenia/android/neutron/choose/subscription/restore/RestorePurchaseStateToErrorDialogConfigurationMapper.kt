/*
 * Converts the result of a subscription restore into the configuration for its error dialog.
 * Failures and successes that leave the user unauthorized produce a dialog. Every other state
 * produces emptyConfiguration. The restore delegate maps each state through map and treats any
 * result other than emptyConfiguration as an error to show.
 */
package com.sybenia.android.neutron.choose.subscription.restore

import com.sybenia.android.neutron.choose.subscription.R
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.toSubscriptionDialogConfiguration
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.quadafen.util.OperationState
import javax.inject.Inject

class RestorePurchaseStateToErrorDialogConfigurationMapper @Inject constructor() {

    fun map(
        restoreState: OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>
    ): SubscriptionDialogConfiguration {
        // Any other state falls to else and yields emptyConfiguration, which means no error
        // dialog; examples are Idle and a Success whose data is Authorized.
        return when {
            // A failure reuses its error model's own conversion, so its title, message and buttons
            // come from toSubscriptionDialogConfiguration, not from this class.
            restoreState is OperationState.Error -> restoreState.errorData.toSubscriptionDialogConfiguration()
            // A successful restore that leaves the user unauthorized is shown as a restore error
            restoreState is OperationState.Success && restoreState.successData is AuthCheckInfo.Unauthorized ->
                SubscriptionDialogConfiguration(
                    title = Text.of(R.string.choose_subscription_restore_error_title),
                    message = Text.of(R.string.choose_subscription_restore_error_message),
                    negativeButtonText = Text.of(R.string.choose_subscription_cancel)
                )
            else -> emptyConfiguration
        }
    }
}
