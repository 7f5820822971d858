/*
 * Looks up the first episode of an item by fetching the episodes behind its long-form link and
 * converting the first one. The suspend path gives null when there is nothing to return. The Rx
 * path runs that same suspend call through rxSingleForDatasource on the io dispatcher and wraps
 * the outcome in an OperationResult.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

class GetFirstEpisodeUseCaseImpl @Inject constructor(
    private val contentRepository: ContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : GetFirstEpisodeUseCase {

    override suspend fun execute(universalItem: UniversalItem): UniversalItem? {
        val longForm = universalItem.links?.longForm
        // A missing links object or missing long-form link skips the repository call entirely; an
        // empty episode list also ends in null through firstOrNull.
        if (longForm != null) {
            return contentRepository.getEpisodes(longForm)
                .items.firstOrNull()?.toUniversalItem()
        }

        return null
    }

    override fun executeRx(universalItem: UniversalItem): Single<OperationResult<UniversalItem, Throwable>> {
        return rxSingleForDatasource(dispatcherProvider.io()) {
            // Null is turned into an exception so that it reaches onErrorReturn. There, like any
            // error from getEpisodes, it becomes an error OperationResult rather than a failing
            // Single.
            execute(universalItem)
                ?: throw NoSuchElementException("Episode not found.")
        }.map { it.toOperationSuccess<UniversalItem, Throwable>() }
            .onErrorReturn { it.toOperationError() }
    }
}
