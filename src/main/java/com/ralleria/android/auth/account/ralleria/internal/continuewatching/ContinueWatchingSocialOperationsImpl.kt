/*
 * Offers one operation, clearing the continue-watching history, by calling the gateway's
 * delete-all endpoint through the shared NetworkResultMapper.
 */
package com.ralleria.android.auth.account.ralleria.internal.continuewatching

import com.ralleria.android.auth.account.ralleria.api.coroutines.ContinueWatchingSocialOperations
import com.ralleria.android.auth.account.ralleria.internal.continuewatching.gateway.ContinueWatchingGateway
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

class ContinueWatchingSocialOperationsImpl(
    private val gateway: ContinueWatchingGateway,
    private val networkResultMapper: NetworkResultMapper
) : ContinueWatchingSocialOperations {
    /**
     * Takes no arguments, so nothing narrows what is deleted. Success carries only Unit, and
     * failures come back as NetworkErrorModel.
     */
    override suspend fun deleteContinueWatchingHistory(): OperationResult<Unit, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            gateway.deleteAll()
        }
    }
}
