/*
 * Response model that holds only whether an item is on the watchlist.
 */
package com.ralleria.android.auth.api.watchlist.model

class IsOnWatchlist(
    val isOnWatchlist: Boolean
)
