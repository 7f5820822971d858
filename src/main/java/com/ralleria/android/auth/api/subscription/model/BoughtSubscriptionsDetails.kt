/*
 * Wraps a list of subscription detail responses in one value.
 */
package com.ralleria.android.auth.api.subscription.model

data class BoughtSubscriptionsDetails(
    val subscriptions: List<SubscriptionDetailsResponse>
)
