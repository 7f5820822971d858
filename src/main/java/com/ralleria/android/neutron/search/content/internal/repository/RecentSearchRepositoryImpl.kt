/*
 * Reads and stores recent search queries through RecentSearchDao. Each new query is stamped with
 * the current time in milliseconds from the time provider, and the number of stored entries can be
 * trimmed on demand.
 */
package com.ralleria.android.neutron.search.content.internal.repository

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchEntity

import io.reactivex.Completable
import io.reactivex.Single

internal class RecentSearchRepositoryImpl(
    private val recentSearchDao: RecentSearchDao,
    private val timeProvider: CurrentTimeProvider
) : RecentSearchRepository {

    override fun getRecentSearches(): Single<List<RecentSearchEntity>> {
        return recentSearchDao.getAll()
    }

    override fun addRecentSearch(query: String): Completable {
        return recentSearchDao.insert(RecentSearchEntity(query, timeProvider.currentTimeMillis))
    }

    override fun removeOldEntries(maxNumberOfEntries: Int): Completable {
        // limitEntries runs only when the returned Completable is subscribed, not when this method
        // is called, and its return value is discarded.
        return Completable.fromCallable {
            recentSearchDao.limitEntries(maxNumberOfEntries)
        }
    }
}
