package com.ralleria.android.neutron.search.content.integrationapi.dao

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The recent searches kept in the app database, newest first when read.
 */
interface RecentSearchDao {
    fun insert(recentSearch: RecentSearchEntity): Completable

    /**
     * Keeps the newest maxNumberOfEntries searches and deletes the older ones.
     */
    fun limitEntries(maxNumberOfEntries: Int)

    fun getAll(): Single<List<RecentSearchEntity>>
}
