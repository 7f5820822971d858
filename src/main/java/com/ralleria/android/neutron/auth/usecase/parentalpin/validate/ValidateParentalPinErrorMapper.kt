/*
 * Turns a failed parental PIN network response into a GenericError: four backend codes become
 * ValidateParentalPinError objects, and everything else goes to the shared AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.validate

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError.Code
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class ValidateParentalPinErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        // The safe cast yields null for any model that is not a ServerResponse, so such failures
        // have no code and fall through to the else branch.
        val errorCode = (networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode

        return when (errorCode) {
            Code.INVALID_PARENTAL_PIN -> ValidateParentalPinError.InvalidParentalPinError
            Code.PARENTAL_PIN_NOT_SET -> ValidateParentalPinError.ParentalPinNotSetError
            Code.PARENTAL_PIN_LOCKED -> ValidateParentalPinError.ParentalPinLockedError
            Code.MISSING_AUTHORIZATION -> ValidateParentalPinError.MissingAuthorizationError
            else -> super.mapError(networkErrorModel)
        }
    }
}
