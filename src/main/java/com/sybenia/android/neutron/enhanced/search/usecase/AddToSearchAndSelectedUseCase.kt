/*
 * Records an item as selected from search. It reads the app configuration to get the endpoint URL,
 * then hands that URL and the item's mgid to the repository. The configuration is fetched on every
 * call, and the repository call starts only after it succeeds. A failure in either step arrives as
 * an error result instead of failing the Single.
 */
package com.sybenia.android.neutron.enhanced.search.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class AddToSearchAndSelectedUseCase @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val repository: StaticEndpointRepository,
) {
    fun execute(item: UniversalItem): Single<OperationResult<String, Throwable>> {
        return getAppConfigurationUseCase
            .executeRx()
            .flatMap {
                val searchSelectedUrl = it.endpointUrls.addSearchAndSelectedUrl
                repository.addSearchAndSelectedItem(searchSelectedUrl, item.mgid)
            }
            .map<OperationResult<String, Throwable>> { toOperationSuccess(it) }
            .onErrorReturn { throwable -> toOperationError(throwable) }
    }
}
