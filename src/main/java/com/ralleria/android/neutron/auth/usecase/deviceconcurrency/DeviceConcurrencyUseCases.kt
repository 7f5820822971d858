package com.ralleria.android.neutron.auth.usecase.deviceconcurrency

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * The devices signed in to the current account.
 */
class GetDeviceListUseCase @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
) {
    fun execute(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>> =
        socialOperations.getLoggedInDevices()
}

/**
 * Signs the given devices out of the current account.
 */
class SignOutSelectedDevicesUseCase @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
) {
    fun execute(deviceIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>> =
        socialOperations.signOutLoggedInDevice(deviceIds)
}

/**
 * Signs this device in with the account that was identified before the device limit stopped it.
 */
class SignInIdentifiedUseCase @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
) {
    fun execute(): Single<OperationResult<Unit, NetworkErrorModel>> =
        socialOperations.signInIdentified()
}
