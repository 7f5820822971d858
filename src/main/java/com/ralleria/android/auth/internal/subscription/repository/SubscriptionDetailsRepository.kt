/*
 * Suspending lookup of subscription details for one provider code and the user's ID at that
 * provider.
 */
package com.ralleria.android.auth.internal.subscription.repository

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse

internal interface SubscriptionDetailsRepository {
    suspend fun getSubscriptionDetails(providerCode: String, providerUserId: String): SubscriptionDetailsResponse
}
