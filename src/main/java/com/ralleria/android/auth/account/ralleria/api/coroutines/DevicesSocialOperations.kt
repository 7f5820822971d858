/*
 * Declares suspending operations that list logged-in devices and sign devices out, each returning
 * a result or NetworkErrorModel.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

interface DevicesSocialOperations {
    suspend fun getLoggedInDevices(): OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>
    /**
     * Takes a list of device ids, so one call can sign out several devices.
     */
    suspend fun signOutLoggedInDevice(deviceIds: List<String>): OperationResult<Unit, NetworkErrorModel>
}
