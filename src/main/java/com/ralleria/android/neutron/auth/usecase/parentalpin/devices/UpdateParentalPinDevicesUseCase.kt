/*
 * Contract for sending a new parental-PIN device status. Success carries only Unit, so callers
 * learn just whether the change succeeded, or they get a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface UpdateParentalPinDevicesUseCase {
    fun execute(devices: ParentalPinDevicesStatusEntity):
            Single<OperationResult<Unit, GenericError>>
}
