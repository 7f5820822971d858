/*
 * Turns watchlist repository calls into WatchlistService requests, each wrapped in
 * mapper.mapException so failures go through one shared mapping. Single items are sent as a
 * WatchlistItem or by id, while a batch delete wraps the id list in a DeleteWatchlistItemsBody.
 */
package com.ralleria.android.auth.internal.watchlist.repository

import com.ralleria.android.auth.api.watchlist.model.WatchlistItem
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.watchlist.boundary.DeleteWatchlistItemsBody
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService
import javax.inject.Inject

internal class WatchlistRepositoryImpl @Inject constructor(
    private val service: WatchlistService,
    private val mapper: NetworkResultMapper
) : WatchlistRepository {
    override suspend fun addToWatchlist(contentId: String) {
        mapper.mapException {
            service.addToWatchlist(WatchlistItem(contentId))
        }
    }

    override suspend fun existsOnWatchList(contentId: String): Boolean {
        return mapper.mapException {
            // Only the isOnWatchlist flag of the service's response is returned.
            service.watchlistItemContentIdExists(contentId).isOnWatchlist
        }
    }

    override suspend fun removeFromWatchlist(contentId: String) {
        mapper.mapException {
            service.deleteWatchlistItemWithId(contentId)
        }
    }

    /**
     * All ids go into one request body, so a list of three ids makes one service call rather than
     * three.
     */
    override suspend fun removeFromWatchlist(contentIds: List<String>) {
        mapper.mapException {
            service.deleteWatchlistItemsWithId(
                DeleteWatchlistItemsBody(
                    ids = contentIds
                )
            )
        }
    }
}
