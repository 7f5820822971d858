/*
 * Extracts a ValidationError from any OperationState. An error carrying a ValidationError payload
 * returns that payload, and every other state yields NoError.
 */
package com.ralleria.android.neutron.account.commons

import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationState

fun OperationState<*, *>.toValidationError(): ValidationError {
    return when {
        this is OperationState.Error && errorData is ValidationError -> {
            errorData
        }
        else -> {
            NoError
        }
    }
}
