/*
 * Loads the items of the given data source through the repository and wraps them in an operation
 * result.
 */
package com.sybenia.android.neutron.enhanced.search.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class FetchSearchAndSelectedItemsUseCase @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
) {
    fun execute(dataSource: String): Single<OperationResult<List<UniversalItem>, Throwable>> {
        // A null item list becomes an empty success, and any repository error becomes an error
        // result, so the returned Single itself never errors.
        return staticEndpointRepository
            .getNewUniversalItemsFeed(dataSource)
            .map<OperationResult<List<UniversalItem>, Throwable>> { data -> toOperationSuccess(data.items ?: emptyList()) }
            .onErrorReturn {
                toOperationError(it)
            }
    }
}
