/*
 * Resolves a deeplink by fetching the resolver item at an endpoint from the remote data source and
 * returning it unchanged.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import javax.inject.Inject

class LegacyDeeplinkRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    suspend fun getDeeplinkResolverItem(endpoint: String): LegacyDeeplinkResolverItem =
        remoteDataSource.getDeeplinkResolverItem(endpoint)
}
