/*
 * Fetches free preview promo code details, given an optional provider user id.
 */
package com.ralleria.android.auth.internal.freepreview.repository

import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails

internal interface FreePreviewDetailsRepository {
    suspend fun getPromoCodeDetails(providerUserId: String?): PromoCodeDetails
}
