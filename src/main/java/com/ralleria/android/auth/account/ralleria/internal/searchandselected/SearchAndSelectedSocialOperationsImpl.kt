/*
 * Coroutine implementation that clears the search-and-selected history. The gateway call runs
 * inside networkResultMapper.mapToResult, which produces the OperationResult this method returns.
 */
package com.ralleria.android.auth.account.ralleria.internal.searchandselected

import com.ralleria.android.auth.account.ralleria.api.coroutines.SearchAndSelectedSocialOperations
import com.ralleria.android.auth.account.ralleria.internal.searchandselected.gateway.SearchAndSelectedGateway
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

class SearchAndSelectedSocialOperationsImpl(
    private val gateway: SearchAndSelectedGateway,
    private val networkResultMapper: NetworkResultMapper
) : SearchAndSelectedSocialOperations {
    /**
     * On success the result holds Unit; the error side carries the NetworkErrorModel the mapper
     * builds.
     */
    override suspend fun deleteSearchAndSelectedHistory(): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.deleteAll()
        }
}
