/*
 * Adapts the watchlist client to the domain data source. Each method unwraps the Mgid values to
 * their raw `value` and forwards them to WatchlistOperations. Each call runs inside
 * mapToDataSourceException.
 */
package com.ralleria.android.neutron.auth.usecase.watchlist

import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.neutron.auth.usecase.commons.mapToDataSourceException
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.watchlist.data.AuthSuiteWatchlistDataSource
import javax.inject.Inject

class AuthSuiteWatchlistDataSourceImpl @Inject constructor(private val watchlistOperations: WatchlistOperations) :
    AuthSuiteWatchlistDataSource {

    override suspend fun removeFromWatchlist(mgid: Mgid) {
        mapToDataSourceException {
            watchlistOperations.removeFromWatchlist(mgid.value)
        }
    }

    /**
     * Maps the whole list in one pass and sends it as a single batch call rather than one call per
     * id. An empty list is forwarded as an empty list.
     */
    override suspend fun removeFromWatchlist(mgids: List<Mgid>) {
        mapToDataSourceException {
            watchlistOperations.removeFromWatchlist(mgids.map { it.value })
        }
    }

    /**
     * The Boolean from the client becomes the result of the mapToDataSourceException block and is
     * returned directly.
     */
    override suspend fun existsOnWatchlist(mgid: Mgid): Boolean =
        mapToDataSourceException {
            watchlistOperations.existsOnWatchlist(mgid.value)
        }
}
