/*
 * Turns backend failures from an email change into ChangeEmailError cases and hands everything
 * else to the shared AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

internal class ChangeEmailErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(
        networkErrorModel: NetworkErrorModel
    ): GenericError = when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
        AuthSuiteBackendError.Code.EMAIL_ALREADY_IN_USE -> ChangeEmailError.AccountEmailAlreadyInUseError
        AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT -> ChangeEmailError.InvalidEmailFormatError
        AuthSuiteBackendError.Code.INVALID_EMAIL_DOMAIN -> ChangeEmailError.InvalidEmailDomainError
        else -> super.mapError(networkErrorModel)
    }
}
