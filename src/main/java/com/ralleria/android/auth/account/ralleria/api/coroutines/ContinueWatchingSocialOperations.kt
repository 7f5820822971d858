/*
 * Declares a suspending operation that deletes continue-watching history, returning Unit or
 * NetworkErrorModel.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

interface ContinueWatchingSocialOperations {
    suspend fun deleteContinueWatchingHistory(): OperationResult<Unit, NetworkErrorModel>
}
