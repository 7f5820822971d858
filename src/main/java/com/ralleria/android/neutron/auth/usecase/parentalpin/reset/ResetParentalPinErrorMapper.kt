/*
 * Maps a network failure of the parental PIN reset to a GenericError. A server response with the
 * missing-authorization code becomes ResetParentalPinError, and anything else goes to the base
 * mapper.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.reset

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class ResetParentalPinErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {
  override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
    // A failure that is not a server response casts to null, which leaves errorCode null so the
    // when falls through to super.
    val serverResponse = networkErrorModel as? NetworkErrorModel.ServerResponse
    val errorCode = serverResponse?.errorCode

    return when (errorCode) {
      AuthSuiteBackendError.Code.MISSING_AUTHORIZATION -> ResetParentalPinError.MissingAuthorizationError
      else -> super.mapError(networkErrorModel)
    }
  }
}
