/*
 * Exposes getLoggedInDevices of RalleriaSocialOperations as an internal suspending extension typed
 * with LoggedDevicesResponseEntity and NetworkErrorModel.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * Pure delegation with no arguments and no transformation, so it can only be called from a
 * coroutine.
 */
internal suspend fun RalleriaSocialOperations.getLoggedInDevicesDsl(): OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel> =
    getLoggedInDevices()
