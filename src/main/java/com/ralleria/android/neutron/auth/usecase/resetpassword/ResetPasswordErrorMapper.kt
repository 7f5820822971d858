/*
 * Turns reset-password network failures into GenericError values by checking the backend error
 * code of a server response first and falling back to the shared AuthSuite mapping otherwise.
 */
package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

internal class ResetPasswordErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        // Any model that is not a ServerResponse yields a null code, which matches no branch below
        // and goes to the parent mapper.
        val errorCode = (networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode
        return when (errorCode) {
            AuthSuiteBackendError.Code.NOT_FOUND -> ResetPasswordError.AccountDoesNotExistError
            AuthSuiteBackendError.Code.INVALID_EMAIL_DOMAIN -> ResetPasswordError.InvalidEmailDomainError
            AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT -> ResetPasswordError.InvalidEmailFormatError
            else -> super.mapError(networkErrorModel)
        }
    }
}
