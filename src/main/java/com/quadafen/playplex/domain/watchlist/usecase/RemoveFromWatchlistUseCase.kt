/*
 * Wraps the repository's removal in an Rx Single that runs on the IO dispatcher. It succeeds with
 * Unit once the removal and its update emits are done, and a failing removal becomes the Single's
 * error.
 */
package com.quadafen.playplex.domain.watchlist.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.watchlist.repository.WatchlistRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * Removes the items from the watchlist in one request.
 */
class RemoveFromWatchlistUseCase @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    fun executeRx(mgids: List<Mgid>): Single<Unit> = rxSingle(dispatcherProvider.io()) { watchlistRepository.remove(mgids) }
}
