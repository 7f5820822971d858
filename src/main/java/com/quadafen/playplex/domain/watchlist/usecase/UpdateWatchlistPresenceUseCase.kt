/*
 * Flips an item's watchlist presence through the repository, either as a suspend call or as an Rx
 * Completable on the IO dispatcher.
 */
package com.quadafen.playplex.domain.watchlist.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.repository.WatchlistRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Toggles the item: an added item is removed from the watchlist, any other is added.
 */
class UpdateWatchlistPresenceUseCase @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun execute(presence: WatchlistPresence) {
        // An Added item is removed through the list call with one id, which the repository sends
        // to the single-item overload. In both branches the repository then emits the new
        // presence.
        when (presence) {
            is WatchlistPresence.Added -> watchlistRepository.remove(listOf(presence.mgid))
            is WatchlistPresence.NotAdded -> watchlistRepository.add(presence.mgid)
        }
    }

    fun executeRx(presence: WatchlistPresence): Completable = rxCompletable(dispatcherProvider.io()) { execute(presence) }
}
