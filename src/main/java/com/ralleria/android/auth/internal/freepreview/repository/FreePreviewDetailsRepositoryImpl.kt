/*
 * Fetches promo code details for an optional provider user id. It calls PromoCodeDetailsService
 * inside NetworkResultMapper.mapException, so the mapper handles any failure of the raw service
 * call.
 */
package com.ralleria.android.auth.internal.freepreview.repository

import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.freepreview.boundary.PromoCodeDetailsService

import javax.inject.Inject

internal class FreePreviewDetailsRepositoryImpl @Inject constructor(
    private val promoCodeDetailsService: PromoCodeDetailsService,
    private val resultMapper: NetworkResultMapper
) : FreePreviewDetailsRepository {
    override suspend fun getPromoCodeDetails(providerUserId: String?): PromoCodeDetails {
        // providerUserId is passed through unchanged, null included, and the service call runs as
        // the lambda given to mapException.
        return resultMapper.mapException { promoCodeDetailsService.getPromoCodeDetails(providerUserId) }
    }
}
