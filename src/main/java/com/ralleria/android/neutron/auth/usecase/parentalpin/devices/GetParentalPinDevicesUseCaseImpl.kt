/*
 * Fetches parental-PIN devices through RalleriaSocialOperations and sends the error side of the
 * result through GetParentalPinDevicesErrorMapper before returning it.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class GetParentalPinDevicesUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val getParentalPinDevicesErrorMapper: GetParentalPinDevicesErrorMapper
) : GetParentalPinDevicesUseCase {

    override fun execute(): Single<OperationResult<ParentalPinDevicesEntity, GenericError>> {
        // The mapErrorResult lambda receives the NetworkErrorModel error. The mapper turns it into
        // a GenericError, so MISSING_AUTHORIZATION reaches callers as
        // GetParentalPinDevicesError.MissingAuthorizationError.
        return socialOperations.getParentalPinDevices()
            .mapErrorResult { getParentalPinDevicesErrorMapper.mapError(it) }
    }
}
