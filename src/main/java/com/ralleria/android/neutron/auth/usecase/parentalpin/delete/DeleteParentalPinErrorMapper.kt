/*
 * Converts a network failure from the parental PIN deletion call into a DeleteParentalPinError for
 * the two codes it recognises. Otherwise it uses the shared AuthSuite mapping.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.delete

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class DeleteParentalPinErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError =
        when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
            AuthSuiteBackendError.Code.PARENTAL_PIN_LOCKED -> DeleteParentalPinError.ParentalPinLockedError
            AuthSuiteBackendError.Code.MISSING_AUTHORIZATION -> DeleteParentalPinError.MissingAuthorizationError
            else -> super.mapError(networkErrorModel)
        }
}
