/*
 * Watchlist entry model that identifies one item by its content id.
 */
package com.ralleria.android.auth.api.watchlist.model

data class WatchlistItem(
    val contentId: String
)
