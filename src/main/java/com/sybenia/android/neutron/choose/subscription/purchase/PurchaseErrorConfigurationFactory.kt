/*
 * Supplies the dialog configuration shown when a purchase fails: a generic error message with a
 * try-again button. Each call builds a new configuration, and only the message and positive button
 * text are passed.
 */
package com.sybenia.android.neutron.choose.subscription.purchase

import com.sybenia.android.neutron.choose.subscription.R
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class PurchaseErrorConfigurationFactory @Inject constructor() {

    fun createGenericDialogConfiguration() =
        SubscriptionDialogConfiguration(
            message = Text.of(R.string.choose_subscription_error_message),
            positiveButtonText = Text.of(R.string.choose_subscription_error_try_again)
        )

}
