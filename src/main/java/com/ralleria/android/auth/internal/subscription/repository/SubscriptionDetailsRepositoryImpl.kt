/*
 * Fetches subscription details for one provider user by delegating to another repository inside
 * networkResultMapper.mapException, so failures from that call pass through the shared mapper.
 */
package com.ralleria.android.auth.internal.subscription.repository

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject

internal class SubscriptionDetailsRepositoryImpl @Inject constructor(
    private val subscriptionDetailsResponseRepository: SubscriptionDetailsResponseRepository,
    private val networkResultMapper: NetworkResultMapper,
) : SubscriptionDetailsRepository {
    override suspend fun getSubscriptionDetails(
        providerCode: String,
        providerUserId: String
    ): SubscriptionDetailsResponse {
            // Both identifiers are forwarded unchanged by name, and no check for empty strings
            // happens here.
            return networkResultMapper.mapException {
                subscriptionDetailsResponseRepository.getSubscriptionDetails(
                    providerCode = providerCode,
                    providerUserId = providerUserId
                )
            }
    }
}
