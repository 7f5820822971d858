/*
 * Fetches partner subscription details from the service for one provider user id, running the call
 * through NetworkResultMapper.mapException.
 */
package com.ralleria.android.auth.internal.partnersubscription

import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class PartnerSubscriptionRepository @Inject constructor(
    private val service: PartnerSubscriptionService,
    private val mapper: NetworkResultMapper
) {
    /**
     * The service call runs inside the block given to mapException, and that block's result is
     * returned as the details.
     */
    suspend fun getPartnerSubscriptionDetails(providerUserId: String): PartnerSubscriptionDetails =
        mapper.mapException { service.getPartnerSubscriptionDetails(providerUserId) }
}
