/*
 * Turns a network failure from the parental PIN creation call into a CreateParentalPinError when
 * the backend sent one of three recognised codes. Any other failure goes to the shared AuthSuite
 * mapping.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.create

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class CreateParentalPinErrorMapper @Inject constructor() :
    AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError =
        when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
            AuthSuiteBackendError.Code.PARENTAL_PIN_ALREADY_SET -> CreateParentalPinError.ParentalPinAlreadySetError
            AuthSuiteBackendError.Code.INVALID_PARENTAL_PIN_FORMAT -> CreateParentalPinError.InvalidParentalPinFormatError
            AuthSuiteBackendError.Code.MISSING_AUTHORIZATION -> CreateParentalPinError.MissingAuthorizationError
            else -> super.mapError(networkErrorModel)
        }
}
