/*
 * Suspending watchlist operations by content ID, with a list overload to remove several items in
 * one call.
 */
package com.ralleria.android.auth.internal.watchlist.repository

internal interface WatchlistRepository {
    suspend fun addToWatchlist(contentId: String)

    suspend fun existsOnWatchList(contentId: String): Boolean

    suspend fun removeFromWatchlist(contentId: String)

    suspend fun removeFromWatchlist(contentIds: List<String>)
}
