/*
 * Loads a universal items feed from the repository for a given endpoint, either as a suspend call
 * or as an RxJava Single. executeRx delegates to execute inside rxSingleForDatasource with the IO
 * dispatcher, and only the Rx form defaults cached to true.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

class GetUniversalItemsFeedUseCase @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {
    suspend fun execute(endpoint: String, cached: Boolean): UniversalItemsFeed =
        universalItemRepository.getUniversalItemsFeed(endpoint, cached)

    fun executeRx(endpoint: String, cached: Boolean = true): Single<UniversalItemsFeed> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            execute(endpoint, cached)
        }
}
