/*
 * Wraps deleteContinueWatchingHistory of RalleriaSocialOperations in an internal suspending
 * extension that takes no arguments.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * Can only be called from a coroutine, and it returns the member's OperationResult unchanged.
 */
internal suspend fun RalleriaSocialOperations.deleteContinueWatchingHistoryDsl(): OperationResult<Unit, NetworkErrorModel> =
    deleteContinueWatchingHistory()
