/*
 * Fetches the live TV item at an endpoint straight from the remote data source, keeping no state
 * or cache here.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.LiveTVItem
import javax.inject.Inject

class LiveTvRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    suspend fun getLiveTvItem(endpoint: String): LiveTVItem = remoteDataSource.getLiveTvItem(endpoint)
}
