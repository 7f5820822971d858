/*
 * Fetches the list of universal items for a feed endpoint and turns every failure, including a
 * blank endpoint, into a logged empty list, so subscribers get no error signal. The repository
 * call runs inside rxSingleForDatasource with the io dispatcher.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCoreModelsFromUrlUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class GetCoreModelsFromUrlUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : GetCoreModelsFromUrlUseCase {

    override fun execute(endpoint: String): Single<List<UniversalItem>> {
        // A blank endpoint leaves the Maybe empty, so flatMapSingle signals
        // NoSuchElementException, which onErrorRecover turns into an empty list.
        return Single.fromCallable { endpoint }
            .filter { it.isNotBlank() }
            .flatMapSingle {
                rxSingleForDatasource(coroutineDispatcherProvider.io()) {
                    universalItemRepository.getUniversalItemsFeed(endpoint)
                }
            }
            .map { it.items ?: emptyList() }
            .onErrorRecover()
    }

    /**
     * Catches any upstream error, including the blank-endpoint case, logs it, and continues with
     * an empty list.
     */
    private fun Single<List<UniversalItem>>.onErrorRecover(): Single<List<UniversalItem>> =
        onErrorResumeNext {
            Timber.e(it)
            Single.just(emptyList())
        }

}
