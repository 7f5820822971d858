/*
 * Turns a sign-up network error into a SignUpError by reading the backend error code, and leaves
 * every other case to AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError

import javax.inject.Inject

class UserSignUpErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError =
        when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
            AuthSuiteBackendError.Code.DUPLICATED ->
                SignUpError.AccountAlreadyExistsError

            AuthSuiteBackendError.Code.INVALID_EMAIL_DOMAIN ->
                SignUpError.InvalidEmailDomainError

            AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT ->
                SignUpError.InvalidEmailError

            AuthSuiteBackendError.Code.INVALID_PASSWORD_FORMAT ->
                SignUpError.InvalidPasswordFormat

            // An unsupported provider has no field-specific error, so it maps to the generic
            // sign-up error.
            AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER ->
                SignUpError.GenericSignUpError

            AuthSuiteBackendError.Code.INVALID_PROFILE_INPUT ->
                SignUpError.InvalidProfileInput

            else -> super.mapError(networkErrorModel)
        }
}
