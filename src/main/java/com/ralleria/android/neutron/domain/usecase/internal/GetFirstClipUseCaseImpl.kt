/*
 * Loads the first item of a given item's short-form feed, returning null when there is nothing to
 * load. The Rx variant runs the same suspend lookup on the IO dispatcher. In that variant, both a
 * null result and any error become UniversalItem.EMPTY.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

internal class GetFirstClipUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val universalItemRepository: UniversalItemRepository
) : GetFirstClipUseCase {

    override suspend fun execute(universalItem: UniversalItem): UniversalItem? {
        // Missing links or a missing short-form link ends here without any repository call. A feed
        // with a null or empty item list also yields null.
        val shortFormLink = universalItem.links?.shortForm ?: return null

        return universalItemRepository
            .getUniversalItemsFeed(shortFormLink)
            .items
            ?.firstOrNull()
    }

    /**
     * Because of onErrorReturn, subscribers never see an error and must check for EMPTY instead.
     */
    override fun executeRx(universalItem: UniversalItem): Single<UniversalItem> =
        rxSingleForDatasource(dispatcherProvider.io()) { execute(universalItem) ?: UniversalItem.EMPTY }
            .onErrorReturn { UniversalItem.EMPTY }
}
