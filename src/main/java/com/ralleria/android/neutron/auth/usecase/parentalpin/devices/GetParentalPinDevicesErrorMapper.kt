/*
 * Turns network failures from the device fetch into GenericError values. The MISSING_AUTHORIZATION
 * backend code gets its own type, and every other failure goes to the base AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class GetParentalPinDevicesErrorMapper @Inject constructor() :
    AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        // The as? cast gives null for any model other than ServerResponse, so those models fall
        // through to the else branch.
        val errorCode = (networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode

        return when (errorCode) {
            AuthSuiteBackendError.Code.MISSING_AUTHORIZATION -> GetParentalPinDevicesError.MissingAuthorizationError
            else -> super.mapError(networkErrorModel)
        }
    }
}
