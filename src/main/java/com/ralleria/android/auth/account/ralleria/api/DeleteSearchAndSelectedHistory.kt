/*
 * Internal suspending alias for deleteSearchAndSelectedHistory on RalleriaSocialOperations that
 * adds no logic around the call.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * Its Unit-typed OperationResult comes straight from the member function.
 */
internal suspend fun RalleriaSocialOperations.deleteSearchAndSelectedHistoryDsl(): OperationResult<Unit, NetworkErrorModel> =
    deleteSearchAndSelectedHistory()
