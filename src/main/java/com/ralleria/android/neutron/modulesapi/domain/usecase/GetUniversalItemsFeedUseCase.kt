/*
 * Contract that loads one page of UniversalItem from a repository and emits it as PaginatedData in
 * a Single.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import io.reactivex.Single

interface GetUniversalItemsFeedUseCase {
    /**
     * The caller passes the repository and the dispatcher provider on each call, together with the
     * Param that names the URL and page.
     */
    fun execute(
        repository: UniversalItemRepository,
        coroutineDispatcherProvider: CoroutineDispatcherProvider,
        param: Param
    ): Single<PaginatedData<UniversalItem>>
}
