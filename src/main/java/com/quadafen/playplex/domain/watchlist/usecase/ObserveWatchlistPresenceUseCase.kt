/*
 * Joins the repository's presence lookup and its update flow into one Rx stream for a single item,
 * collected on the IO dispatcher.
 */
package com.quadafen.playplex.domain.watchlist.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.repository.WatchlistRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asObservable

/**
 * The item's current presence, then every change of it.
 */
class ObserveWatchlistPresenceUseCase @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    fun executeRx(mgid: Mgid): Observable<WatchlistPresence> = flow {
        emit(watchlistRepository.getPresence(mgid))
        // After the first value, which is the looked-up presence, only updates whose mgid equals
        // this one pass. The stream stays open, because the shared flow never completes.
        emitAll(watchlistRepository.updates.filter { it.mgid == mgid })
    }.asObservable(dispatcherProvider.io())
}
