/*
 * Turns a failed password change response into a GenericError by matching three backend codes to
 * ChangePasswordError objects. All other models go to AuthSuiteErrorMapper, including non-server
 * ones that have no code.
 */
package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError.Code
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class ChangePasswordErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        val errorCode = (networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode

        return when (errorCode) {
            // A plain INVALID_PASSWORD code is read as the current password being wrong, while
            // format problems arrive under their own code.
            Code.INVALID_PASSWORD -> ChangePasswordError.CurrentPasswordDoesNotMatchError
            Code.INVALID_PASSWORD_FORMAT -> ChangePasswordError.InvalidPasswordFormatError
            Code.INVALID_CONFIRMATION -> ChangePasswordError.InvalidConfirmationError
            else -> super.mapError(networkErrorModel)
        }
    }
}
