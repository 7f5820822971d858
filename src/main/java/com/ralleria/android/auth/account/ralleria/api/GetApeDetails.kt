/*
 * Exposes getApeDetails of RalleriaSocialOperations as an internal suspending extension typed with
 * RalleriaAccountDetailsEntity.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * Takes no input and does not alter the result, so the OperationResult reaches callers exactly as
 * the member returned it.
 */
internal suspend fun RalleriaSocialOperations.getApeDetailsDsl(): OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel> =
    getApeDetails()
