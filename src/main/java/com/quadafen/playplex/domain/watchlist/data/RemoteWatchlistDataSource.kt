package com.quadafen.playplex.domain.watchlist.data

import com.quadafen.playplex.domain.model.Mgid

interface RemoteWatchlistDataSource {
    /**
     * Adds the item through the configuration's add-favorite endpoint; returns the added id.
     */
    suspend fun addToWatchlist(endpoint: String, mgid: String): Mgid
}
