/*
 * Declares the suspending parental PIN operations: set, validate, reset and delete the PIN, read
 * its status, and read or change the device status. Each call returns an OperationResult whose
 * second type is NetworkErrorModel. Four of these calls return Unit on success; the other three
 * return an entity.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

interface ParentalPinSocialOperations {
    suspend fun setParentalPin(pin: String): OperationResult<Unit, NetworkErrorModel>
    suspend fun validateParentalPin(pin: String): OperationResult<Unit, NetworkErrorModel>
    suspend fun deleteParentalPin(): OperationResult<Unit, NetworkErrorModel>
    /**
     * Takes a new pin, unlike deleteParentalPin, which takes none.
     */
    suspend fun resetParentalPin(pin: String): OperationResult<Unit, NetworkErrorModel>
    suspend fun getParentalPinStatus(): OperationResult<ParentalPinStatusEntity, NetworkErrorModel>
    /**
     * The argument type comes from an internal model package, while the other entities here come
     * from the api model package.
     */
    suspend fun changeParentalPinDevicesStatus(status: ParentalPinDevicesStatusEntity): OperationResult<Unit, NetworkErrorModel>
    suspend fun getParentalPinDevices(): OperationResult<ParentalPinDevicesEntity, NetworkErrorModel>
}
