/*
 * Forwards to deleteParentalPin on RalleriaSocialOperations with no extra logic and no mapping of
 * the result.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * Because it is a suspend function, it must run inside a coroutine.
 */
internal suspend fun RalleriaSocialOperations.deleteParentalPinDsl(): OperationResult<Unit, NetworkErrorModel> =
    deleteParentalPin()
