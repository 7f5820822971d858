/*
 * Three possible results, and only SubscriptionAvailable carries data: the product id.
 */
package com.ralleria.android.neutron.auth.usecase.subscription

sealed class ManageSubscriptionState {
    object NoSubscription : ManageSubscriptionState()
    object ManageSubscriptionUnavailable : ManageSubscriptionState()
    data class SubscriptionAvailable(val productId: String) : ManageSubscriptionState()
}
