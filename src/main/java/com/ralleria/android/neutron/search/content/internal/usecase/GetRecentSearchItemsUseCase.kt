/*
 * Loads recent search entities from the repository, keeps only each entity's keyword, and wraps
 * the list in an OperationResult, so failures arrive as an error value instead of an error signal.
 * The work is subscribed on the IO scheduler.
 */
package com.ralleria.android.neutron.search.content.internal.usecase

import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchEntity
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetRecentSearchItemsUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository
) {

    fun execute(): Single<OperationResult<List<String>, Throwable>> {
        return recentSearchRepository
            .getRecentSearches()
            .map(::toRecentSearchStrings)
            .map { it.toOperationSuccess<List<String>, Throwable>() }
            .onErrorReturn { it.toOperationError<List<String>, Throwable>() }
            .subscribeOn(Schedulers.io())
    }

    private fun toRecentSearchStrings(recentEntities: List<RecentSearchEntity>): List<String> {
        return recentEntities.map { it.keyword }
    }
}
