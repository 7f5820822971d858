package com.quadafen.playplex.domain.watchlist.data

import com.quadafen.playplex.domain.model.Mgid

/**
 * The user's watchlist as the account service keeps it.
 */
interface AuthSuiteWatchlistDataSource {
    suspend fun removeFromWatchlist(mgid: Mgid)

    suspend fun removeFromWatchlist(mgids: List<Mgid>)

    suspend fun existsOnWatchlist(mgid: Mgid): Boolean
}
