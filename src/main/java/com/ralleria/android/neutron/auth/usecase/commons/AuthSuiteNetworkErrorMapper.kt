/*
 * Converts a network error model into a RemoteError, and every branch wraps the model in an
 * AuthSuiteException as the cause.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.playplex.domain.model.error.RemoteError
import javax.inject.Inject

class AuthSuiteNetworkErrorMapper @Inject constructor() {
    fun map(networkError: NetworkErrorModel): RemoteError {
        return when (networkError) {
            // Connection and certificate failures both become ConnectionError.
            NetworkErrorModel.Connection -> RemoteError.ConnectionError(AuthSuiteException(networkError))
            NetworkErrorModel.Unknown -> RemoteError.UnknownError(AuthSuiteException(networkError))
            // The when has no else branch, so each new NetworkErrorModel case needs its own branch
            // here.
            NetworkErrorModel.CertificateError -> RemoteError.ConnectionError(AuthSuiteException(networkError))
            is NetworkErrorModel.ServerResponse -> RemoteError.ServerError(
                AuthSuiteException(networkError),
                networkError.httpErrorCode,
                networkError.messageBody
            )
            is NetworkErrorModel.ServerFatal -> {
                // ServerFatal passes only the HTTP code, while ServerResponse also passes the
                // message body.
                RemoteError.ServerError(AuthSuiteException(networkError), networkError.httpErrorCode)
            }
        }
    }
}
