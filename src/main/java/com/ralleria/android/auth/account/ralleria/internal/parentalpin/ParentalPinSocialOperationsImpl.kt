/*
 * Exposes parental PIN operations by handing each call to the gateway inside the network result
 * mapper, so callers get an OperationResult holding either the gateway's value or a
 * NetworkErrorModel. The set, reset and validate calls wrap the raw pin string in
 * ParentalPinEntity before sending it. The status, devices and delete calls send no body. No state
 * is kept between calls, so they can be made in any order.
 */
package com.ralleria.android.auth.account.ralleria.internal.parentalpin

import com.ralleria.android.auth.account.ralleria.api.coroutines.ParentalPinSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.gateway.ParentalPinGateway
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

/**
 * Both dependencies come from the caller, and the same gateway and mapper serve every method.
 */
internal class ParentalPinSocialOperationsImpl(
    private val gateway: ParentalPinGateway,
    private val networkResultMapper: NetworkResultMapper
) : ParentalPinSocialOperations {

    /**
     * The pin is passed unchanged inside ParentalPinEntity, and no length or format check happens
     * here.
     */
    override suspend fun setParentalPin(pin: String): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.setParentalPin(ParentalPinEntity(pin))
        }

    override suspend fun resetParentalPin(pin: String): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.resetParentalPin(ParentalPinEntity(pin))
        }

    /**
     * The gateway's status entity becomes the success value of the result.
     */
    override suspend fun getParentalPinStatus(): OperationResult<ParentalPinStatusEntity, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.getParentalPinStatus()
        }

    override suspend fun getParentalPinDevices(): OperationResult<ParentalPinDevicesEntity, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.getParentalPinDevices()
        }

    /**
     * Success carries only Unit, so the caller learns the outcome from which side of the result is
     * returned.
     */
    override suspend fun validateParentalPin(pin: String): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.validateParentalPin(ParentalPinEntity(pin))
        }

    override suspend fun deleteParentalPin(): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.deleteParentalPin()
        }

    /**
     * The status entity is forwarded as given, without the wrapping that the pin methods apply.
     */
    override suspend fun changeParentalPinDevicesStatus(status: ParentalPinDevicesStatusEntity): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            gateway.changeParentalPinDevicesStatus(status)
        }
}
