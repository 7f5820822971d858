/*
 * Exposes watchlist actions to callers by forwarding each call unchanged to WatchlistRepository,
 * adding no caching, validation or error handling of its own.
 */
package com.ralleria.android.auth.internal.watchlist

import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepository
import javax.inject.Inject

internal class WatchlistOperationsImpl @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
) : WatchlistOperations {

    override suspend fun addToWatchlist(contentId: String) {
        watchlistRepository.addToWatchlist(contentId)
    }

    /**
     * Returns the repository's answer as it is; the repository spells this method
     * existsOnWatchList.
     */
    override suspend fun existsOnWatchlist(contentId: String): Boolean {
        return watchlistRepository.existsOnWatchList(contentId)
    }

    override suspend fun removeFromWatchlist(contentId: String) {
        watchlistRepository.removeFromWatchlist(contentId)
    }

    /**
     * This overload handles several ids at once and passes them on as one list.
     */
    override suspend fun removeFromWatchlist(contentIds: List<String>) {
        watchlistRepository.removeFromWatchlist(contentIds)
    }
}
