/*
 * Exposes listing of logged-in devices and signing devices out as suspend operations. Each one
 * hands its devices gateway call to the shared NetworkResultMapper, which returns the outcome as
 * an OperationResult with NetworkErrorModel on the error side.
 */
package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.ralleria.api.coroutines.DevicesSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway.RalleriaAccountDevicesGateway
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountDeviceIdsInputEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

class DevicesSocialOperationsImpl(
    private val ralleriaAccountDevicesGateway: RalleriaAccountDevicesGateway,
    private val networkResultMapper: NetworkResultMapper
) : DevicesSocialOperations {

    /**
     * The gateway call is passed as a lambda, so the mapper decides when it runs and wraps its
     * result; this method adds no filtering or reshaping of the device list.
     */
    override suspend fun getLoggedInDevices(): OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            ralleriaAccountDevicesGateway.getLoggedInDevices()
        }
    }

    /**
     * The ids are wrapped unchanged in the gateway's input entity. An empty or duplicate list is
     * not checked here, and success carries only Unit.
     */
    override suspend fun signOutLoggedInDevice(deviceIds: List<String>): OperationResult<Unit, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            ralleriaAccountDevicesGateway.signOutLoggedInDevice(RalleriaAccountDeviceIdsInputEntity(deviceIds))
        }
    }
}
