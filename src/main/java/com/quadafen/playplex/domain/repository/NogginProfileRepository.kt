/*
 * Passes avatar and favourite-show requests straight to the remote data source for the endpoint
 * the caller supplies, with no caching, mapping or error handling of its own.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Show
import javax.inject.Inject

class NogginProfileRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun getAvatars(endpoint: String): List<Image> {
        return remoteDataSource.getAvatars(endpoint)
    }

    suspend fun getFavoriteShows(endpoint: String): List<Show> {
        return remoteDataSource.getFavoriteShows(endpoint)
    }
}
