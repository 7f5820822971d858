/*
 * Exposes three promo lookups, each a direct call to the remote data source with the caller's
 * endpoint. Two return a Promo through different remote calls and one returns a TemplateZone;
 * nothing is cached or transformed here.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.TemplateZone
import javax.inject.Inject

class PromoRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    suspend fun getPromotedContent(endpoint: String): Promo {
        return remoteDataSource.getPromotedContent(endpoint)
    }

    suspend fun getPromoListItem(endpoint: String): Promo {
        return remoteDataSource.getPromoListItem(endpoint)
    }

    suspend fun getTemplateZonePromo(endpoint: String): TemplateZone {
        return remoteDataSource.getTemplateZonePromo(endpoint)
    }
}
