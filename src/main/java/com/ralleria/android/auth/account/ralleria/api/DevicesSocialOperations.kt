/*
 * Rx form of the device calls: each returns a Single carrying an OperationResult with either the
 * value or a NetworkErrorModel.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * The devices signed in to the account.
 */
interface DevicesSocialOperations {
    fun getLoggedInDevices(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>>

    /**
     * Takes a list, so several devices can be signed out in one call.
     */
    fun signOutLoggedInDevice(deviceIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>>
}
