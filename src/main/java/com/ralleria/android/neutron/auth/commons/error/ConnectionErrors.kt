package com.ralleria.android.neutron.auth.commons.error

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.util.OperationState

/**
 * True when the failure is a lost connection, whether it comes from the auth suite, from an in-app
 * purchase request or as MissingConnection.
 */
fun OperationState.Error<*>.isConnectionError(): Boolean =
    when (val error = errorData) {
        is NetworkErrorModel -> error is NetworkErrorModel.Connection
        is InAppPurchaseErrorModel<*> -> error.networkError is NetworkErrorModel.Connection
        else -> error === MissingConnection
    }

/**
 * The same test in plain-function form, for callers that pass it as ::isConnectionError.
 */
@JvmName("isConnectionErrorOf")
fun isConnectionError(error: OperationState.Error<*>): Boolean = error.isConnectionError()

/**
 * Runs action only for a failure that is not a lost connection; connection failures are left to
 * the error dialog.
 */
fun <DataT, ErrorT> OperationState<DataT, ErrorT>.doOnNonConnectionError(
    action: (OperationState.Error<ErrorT>) -> Unit
): OperationState<DataT, ErrorT> = doOnError { error ->
    if (!error.isConnectionError()) action(error)
}
