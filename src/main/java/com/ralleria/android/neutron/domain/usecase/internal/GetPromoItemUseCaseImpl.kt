/*
 * Fetches a universal items feed from the given URL and exposes it as an RxJava Single, with the
 * repository call running on the IO dispatcher from the injected provider.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

internal class GetPromoItemUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : GetPromoItemUseCase {

    override fun execute(url: String): Single<UniversalItemsFeed> {
        return rxSingleForDatasource(coroutineDispatcherProvider.io()) {
            // The URL is passed unchanged, with no paging parameters and no cached argument.
            universalItemRepository.getUniversalItemsFeed(url)
        }
    }
}
