/*
 * Fetches universal items remotely and passes them through the local playhead updater before
 * returning them, so locally held playback positions are applied to the fresh data. A single item
 * always goes through updateUniversalItem, while a feed goes through updateUniversalItems only
 * when its item list is present.
 */
package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.LocalUniversalPlayheadPositionUpdater
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import javax.inject.Inject

class UniversalItemRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localPlayheadPositionUpdater: LocalUniversalPlayheadPositionUpdater
) {
    suspend fun getUniversalItem(endpoint: String): UniversalItem {
        return localPlayheadPositionUpdater.updateUniversalItem(remoteDataSource.getUniversalItem(endpoint))
    }

    /**
     * cached defaults to true, which picks the remote source's cached feed call; false picks the
     * uncached call.
     */
    suspend fun getUniversalItemsFeed(endpoint: String, cached: Boolean = true): UniversalItemsFeed {
        val feed = if(cached)
            remoteDataSource.getCachedUniversalItemsFeed(endpoint)
        else
            remoteDataSource.getUniversalItemsFeed(endpoint)

       // A null item list stays null rather than becoming empty, and copy keeps every other field
       // of the feed unchanged.
       return feed.copy(items = feed.items?.let { localPlayheadPositionUpdater.updateUniversalItems(it) })
    }
}
