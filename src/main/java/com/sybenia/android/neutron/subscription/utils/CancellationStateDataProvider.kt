/*
 * Builds cancellation display data from subscription details.
 */
package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.commons.utils.DateFormatter
import javax.inject.Inject

class CancellationStateDataProvider @Inject constructor(private val dateFormatter: DateFormatter) {

    /**
     * Returns null when the response is null or willAutoRenew is true; otherwise expiresAt is
     * formatted as MM/dd/yy.
     */
    fun get(subscriptionDetailsResponse: SubscriptionDetailsResponse?): CancellationStateData? =
        subscriptionDetailsResponse?.let { response ->
            CancellationStateData(
                date = dateFormatter.format(response.expiresAt, pattern = "MM/dd/yy"),
                brand = R.string.subscription_utils_brand_name
            ).takeIf { !response.willAutoRenew }
        }
}
