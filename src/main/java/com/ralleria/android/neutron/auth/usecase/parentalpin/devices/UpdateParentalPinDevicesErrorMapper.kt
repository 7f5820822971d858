/*
 * Turns network failures from the device-status update into GenericError values. Two backend codes
 * get dedicated UpdateParentalPinDevicesError objects, and everything else goes to the
 * AuthSuiteErrorMapper default.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class UpdateParentalPinDevicesErrorMapper @Inject constructor() :
    AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        // Only a ServerResponse supplies an errorCode here. Every other model gives null and
        // reaches super.mapError.
        val errorCode = (networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode

        return when (errorCode) {
            AuthSuiteBackendError.Code.MISSING_AUTHORIZATION -> UpdateParentalPinDevicesError.MissingAuthorizationError
            AuthSuiteBackendError.Code.PARENTAL_PIN_LOCKED -> UpdateParentalPinDevicesError.ParentalPinLockedError
            else -> super.mapError(networkErrorModel)
        }
    }
}
