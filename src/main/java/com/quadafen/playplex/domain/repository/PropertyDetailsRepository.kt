/*
 * Serves a property's details with data fetched by endpoint from the remote data source: its
 * continue-watching item, its seasons and its people's context. Seasons and people pass through
 * unchanged, and the continue-watching call is the only one that checks the result. A caller that
 * wants a fallback there must catch the exception rather than test for null.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import javax.inject.Inject

class PropertyDetailsRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    /**
     * Fails with NoSuchElementException when the property has no continue-watching item.
     */
    suspend fun getSingleContinueWatchingContent(endpoint: String): ContinueWatchingItem =
        remoteDataSource.getSingleContinueWatchingContent(endpoint)
            ?: throw NoSuchElementException("No continue watching item at $endpoint")

    suspend fun getSeasons(endpoint: String): List<Season> = remoteDataSource.getSeasons(endpoint)

    suspend fun getPersonsContext(endpoint: String): UniversalItemsFeed<PersonContext> =
        remoteDataSource.getPersonsContext(endpoint)
}
