/*
 * Reads presence from the account-service source, adds through the remote source at the configured
 * add-favorite endpoint, and removes through the account-service source. Each successful add or
 * remove then emits the new presence on one shared flow, so observers learn of the change. A call
 * that throws emits nothing.
 */
package com.quadafen.playplex.domain.watchlist.repository

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.watchlist.data.AuthSuiteWatchlistDataSource
import com.quadafen.playplex.domain.watchlist.data.RemoteWatchlistDataSource
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Reads and changes the user's watchlist and tells observers of every change it makes.
 */
@Singleton
class WatchlistRepository @Inject constructor(
    private val authSuiteWatchlistDataSource: AuthSuiteWatchlistDataSource,
    private val remoteWatchlistDataSource: RemoteWatchlistDataSource,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) {

    /**
     * There is no replay, so a subscriber sees only changes made after it subscribes. The 16-slot
     * extra buffer lets emits run ahead of slow collectors.
     */
    private val _updates = MutableSharedFlow<WatchlistPresence>(extraBufferCapacity = UPDATES_BUFFER)

    /**
     * The new presence of each item this repository adds or removes.
     */
    val updates: SharedFlow<WatchlistPresence> = _updates.asSharedFlow()

    suspend fun getPresence(mgid: Mgid): WatchlistPresence =
        if (authSuiteWatchlistDataSource.existsOnWatchlist(mgid)) WatchlistPresence.Added(mgid)
        else WatchlistPresence.NotAdded(mgid)

    suspend fun add(mgid: Mgid) {
        // The endpoint is read from the app configuration on each add. The id the remote source
        // returns is not used.
        val endpoint = getAppConfigurationUseCase.execute().endpointUrls.addFavoriteContentUrl
        remoteWatchlistDataSource.addToWatchlist(endpoint, mgid.value)
        _updates.emit(WatchlistPresence.Added(mgid))
    }

    suspend fun remove(mgids: List<Mgid>) {
        // A single id goes to the single-item overload; any other count, an empty list included,
        // goes to the list overload.
        if (mgids.size == 1) {
            authSuiteWatchlistDataSource.removeFromWatchlist(mgids.first())
        } else {
            authSuiteWatchlistDataSource.removeFromWatchlist(mgids)
        }
        // One NotAdded is emitted per id, in list order, and only after the removal call has
        // returned.
        mgids.forEach { _updates.emit(WatchlistPresence.NotAdded(it)) }
    }

    private companion object {
        const val UPDATES_BUFFER = 16
    }
}
