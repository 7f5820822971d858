/*
 * Passes each content request for an endpoint straight to the remote data source and returns its
 * result unchanged, one method per kind of content. The class holds no state, so its methods can
 * be called in any order and from any coroutine.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class ContentRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {
    /**
     * The cached flag is passed through as given; the remote data source decides what it changes.
     */
    suspend fun getUniversalItemsFeed(endpoint: String, cached: Boolean): UniversalItemsFeed<CoreModel> =
        remoteDataSource.getUniversalItemsFeed(endpoint, cached)

    suspend fun getCompositeItems(endpoint: String): List<CoreModel> = remoteDataSource.getCompositeItems(endpoint)

    suspend fun getEpisodes(endpoint: String): UniversalItemsFeed<Episode> = remoteDataSource.getEpisodesFeed(endpoint)

    suspend fun getClips(endpoint: String): UniversalItemsFeed<Clip> = remoteDataSource.getClipsFeed(endpoint)

    suspend fun getSingleContent(endpoint: String): CoreModel = remoteDataSource.getSingleContent(endpoint)

    suspend fun getEpisode(endpoint: String): Episode = remoteDataSource.getEpisode(endpoint)
}
