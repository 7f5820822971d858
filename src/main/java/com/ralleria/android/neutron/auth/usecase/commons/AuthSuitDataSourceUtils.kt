/*
 * Turns auth-suite failures into domain data-source errors. Any AuthSuiteException thrown inside
 * the wrapped suspending block is rethrown as a DataSourceException. Its AccessControlError is
 * chosen from the exception's network error model.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.error.model.AuthSuiteException
import com.quadafen.playplex.domain.model.error.AccessControlError
import com.quadafen.playplex.domain.model.error.DataSourceException

suspend fun <T> mapToDataSourceException(block: suspend () -> T): T {
    return try {
        block.invoke()
    } catch (e: AuthSuiteException) {
        // Only AuthSuiteException is converted; other exceptions propagate unchanged.
        throw e.mapToDomain()
    }
}

fun AuthSuiteException.mapToDomain(): DataSourceException {
    return DataSourceException(error.networkErrorModel.toDomain(error.cause))
}

fun NetworkErrorModel.toDomain(cause: Throwable): AccessControlError =
    when (this) {
        is NetworkErrorModel.ServerResponse -> when {
            // Only a server response with the not-signed-to-account code gets its own error, and a
            // null message body becomes an empty string.
            errorCode == AuthSuiteBackendError.Code.NOT_SIGNED_TO_ACCOUNT ->
                AccessControlError.NotSignedInToAccount(cause, messageBody.orEmpty())
            else -> AccessControlError.UnknownError(cause)
        }
        else -> AccessControlError.UnknownError(cause)
    }
