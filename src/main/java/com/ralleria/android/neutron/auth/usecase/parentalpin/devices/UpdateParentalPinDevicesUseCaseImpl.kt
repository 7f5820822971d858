/*
 * Sends the requested device status through RalleriaSocialOperations and converts failures with
 * UpdateParentalPinDevicesErrorMapper. This lets callers tell a locked PIN or missing
 * authorization apart from other errors.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class UpdateParentalPinDevicesUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val updateParentalPinDevicesErrorMapper: UpdateParentalPinDevicesErrorMapper
) : UpdateParentalPinDevicesUseCase {

    override fun execute(devices: ParentalPinDevicesStatusEntity):
            Single<OperationResult<Unit, GenericError>> {
        // The devices entity is passed on unchanged. Any NetworkErrorModel error in the result is
        // mapped to a GenericError before it is emitted.
        return socialOperations.changeParentalPinDevicesStatus(devices)
            .mapErrorResult { updateParentalPinDevicesErrorMapper.mapError(it) }
    }
}
