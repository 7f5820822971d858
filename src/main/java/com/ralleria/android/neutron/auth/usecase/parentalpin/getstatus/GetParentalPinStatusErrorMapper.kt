/*
 * Turns a network failure from the parental PIN status call into a GenericError. It handles one
 * backend code here and leaves every other failure to the shared AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class GetParentalPinStatusErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {
  override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
    // The safe cast gives null for any failure that is not a server response, so errorCode is null
    // and the else branch handles it.
    val serverResponse = networkErrorModel as? NetworkErrorModel.ServerResponse
    val errorCode = serverResponse?.errorCode

    return when (errorCode) {
      AuthSuiteBackendError.Code.MISSING_AUTHORIZATION -> GetParentalPinStatusError.MissingAuthorizationError
      else -> super.mapError(networkErrorModel)
    }
  }
}
