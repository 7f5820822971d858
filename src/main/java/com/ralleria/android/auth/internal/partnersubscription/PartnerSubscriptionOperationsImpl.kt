/*
 * Serves partner subscription details by passing the provider user id from a partner subscription
 * access method to the repository and returning the repository's result unchanged.
 */
package com.ralleria.android.auth.internal.partnersubscription

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.partnersubscription.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import javax.inject.Inject

internal class PartnerSubscriptionOperationsImpl @Inject constructor(
    private val repository: PartnerSubscriptionRepository
) : PartnerSubscriptionOperations {

    override suspend fun getPartnerSubscriptionDetails(contentAccessMethod: ContentAccessMethod.PartnerSubscription): PartnerSubscriptionDetails {
        // No dispatcher is chosen here, so this call runs in the caller's coroutine context.
        return repository.getPartnerSubscriptionDetails(contentAccessMethod.providerUserId)
    }
}
