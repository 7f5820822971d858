/*
 * Declares a suspending operation that deletes search-and-selected history, returning Unit or
 * NetworkErrorModel.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

interface SearchAndSelectedSocialOperations {
    suspend fun deleteSearchAndSelectedHistory(): OperationResult<Unit, NetworkErrorModel>
}
