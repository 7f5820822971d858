/*
 * Declares suspending calls to add content to a watchlist, remove it, and check membership.
 */
package com.ralleria.android.auth.api.coroutines

interface WatchlistOperations {
    suspend fun addToWatchlist(contentId: String)

    suspend fun removeFromWatchlist(contentId: String)

    suspend fun removeFromWatchlist(contentIds: List<String>)

    suspend fun existsOnWatchlist(contentId: String): Boolean
}
