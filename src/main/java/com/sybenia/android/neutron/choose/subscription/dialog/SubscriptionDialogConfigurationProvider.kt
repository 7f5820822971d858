/*
 * Builds the fixed dialog configurations for sign-out, purchase success and account-on-hold from
 * string resources, and each call returns a new SubscriptionDialogConfiguration.
 */
package com.sybenia.android.neutron.choose.subscription.dialog

import com.sybenia.android.neutron.choose.subscription.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class SubscriptionDialogConfigurationProvider @Inject constructor() {

    fun provideSignOutConfiguration(): SubscriptionDialogConfiguration {
        val title = Text.of(R.string.choose_subscription_sign_out_title)
        val message = Text.of(R.string.choose_subscription_sign_out_message)
        val negativeButtonText = Text.of(R.string.choose_subscription_cancel)
        val positiveButtonText = Text.of(R.string.choose_subscription_sign_out_confirm)
        // The arguments follow the constructor order of title, message, positive, negative, not
        // the order in which the locals are declared; swapping the last two would swap the button
        // labels.
        return SubscriptionDialogConfiguration(title, message, positiveButtonText, negativeButtonText)
    }

    fun provideSuccessConfiguration(): SubscriptionDialogConfiguration {
        val title = Text.of(R.string.choose_subscription_success_title)
        val message = Text.of(R.string.choose_subscription_success_subtitle)
        val positiveButtonText = Text.of(R.string.choose_subscription_start_watching_action)
        // There is no negative text, so this configuration carries only one button label.
        return SubscriptionDialogConfiguration(title, message, positiveButtonText, null)
    }

    fun provideOnHoldConfiguration(): SubscriptionDialogConfiguration {
        // The positional nulls fill message and negativeButtonText, which leaves only a title and
        // the sign-out button text.
        return SubscriptionDialogConfiguration(
            title = Text.of(R.string.choose_subscription_on_hold_message),
            null,
            positiveButtonText = Text.of(R.string.choose_subscription_on_hold_sign_out),
            null
        )
    }
}
