/*
 * Exposes the repository's shared update flow as an Rx Observable collected on the IO dispatcher,
 * giving every presence change for any item.
 */
package com.quadafen.playplex.domain.watchlist.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.repository.WatchlistRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Every change the app makes to the watchlist.
 */
class ObserveWatchlistUpdatesUseCase @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    /**
     * Each subscriber collects the flow separately and sees only changes emitted after it
     * subscribes. The stream never completes.
     */
    fun executeRx(): Observable<WatchlistPresence> = watchlistRepository.updates.asObservable(dispatcherProvider.io())
}
