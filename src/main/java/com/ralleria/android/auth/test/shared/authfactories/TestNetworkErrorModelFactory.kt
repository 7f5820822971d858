/*
 * Builds a NetworkErrorModel for a given error type, choosing the matching subtype and ignoring
 * any arguments that subtype does not hold.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

object TestNetworkErrorModelFactory {
    /**
     * For CONNECTION and UNKNOWN the result is NetworkErrorModel.Connection or
     * NetworkErrorModel.Unknown, and none of the other arguments are used.
     */
    fun create(
        type: NetworkErrorModel.ErrorType,
        messageTitle: String = "",
        messageBody: String = "",
        providerMessage: String? = null,
        providerUrl: String? = null,
        errorCode: AuthSuiteBackendError.Code = AuthSuiteBackendError.Code.UNKNOWN,
        httpErrorCode: Int? = null
    ) = when (type) {
        NetworkErrorModel.ErrorType.CONNECTION -> NetworkErrorModel.Connection
        NetworkErrorModel.ErrorType.UNKNOWN -> NetworkErrorModel.Unknown
        // SERVER_RESPONSE needs httpErrorCode, throwing NullPointerException when it is null, and
        // wraps the message arguments in an AuthSuiteBackendError with an empty developer message.
        NetworkErrorModel.ErrorType.SERVER_RESPONSE -> NetworkErrorModel.ServerResponse(
            httpErrorCode = httpErrorCode!!,
            authSuiteBackendError = AuthSuiteBackendError(
                errorCode = errorCode,
                developerMessage = "",
                userMessageTitle = messageTitle,
                userMessageBody = messageBody,
                providerUserMessage = providerMessage,
                providerUserUrl = providerUrl
            )
        )
        // SERVER_FATAL also needs httpErrorCode but keeps no message fields.
        NetworkErrorModel.ErrorType.SERVER_FATAL -> NetworkErrorModel.ServerFatal(httpErrorCode = httpErrorCode!!)
    }
}
