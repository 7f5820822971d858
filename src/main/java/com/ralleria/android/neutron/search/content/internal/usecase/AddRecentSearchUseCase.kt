/*
 * Saves a search query through the recent-search repository and then calls removeOldEntries with a
 * fixed size, all as one Completable subscribed on the IO scheduler.
 */
package com.ralleria.android.neutron.search.content.internal.usecase

import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

private const val TOTAL_CACHE_SIZE = 10

internal class AddRecentSearchUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository
) {

    /**
     * andThen starts the removal only after the insert completes, so a failed insert skips the
     * removal and surfaces its error.
     */
    fun execute(query: String): Completable {
        return recentSearchRepository
            .addRecentSearch(query)
            .andThen(
                recentSearchRepository.removeOldEntries(TOTAL_CACHE_SIZE)
            ).subscribeOn(Schedulers.io())
    }
}
