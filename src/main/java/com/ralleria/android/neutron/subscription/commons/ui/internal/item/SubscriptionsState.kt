/*
 * Sealed, so a when over it must cover AmazonDevice, HasUpcomingChange, HasCanceledSubscription
 * and Default. Only the two data classes carry details: the upcoming plan and the cancellation
 * state.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal.item

import com.sybenia.android.neutron.subscription.utils.CancellationStateData
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanData

sealed class SubscriptionsState {
    object AmazonDevice : SubscriptionsState()
    data class HasUpcomingChange(val data: UpcomingPlanData) : SubscriptionsState()
    data class HasCanceledSubscription(val data: CancellationStateData) : SubscriptionsState()
    object Default : SubscriptionsState()
}
