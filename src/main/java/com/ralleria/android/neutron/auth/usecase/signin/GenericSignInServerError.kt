/*
 * Validation error for generic sign-in server failures, using the DISPLAY_ALL strategy with a
 * lambda that always returns false.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType

object GenericSignInServerError : AbstractValidationError(
    displayStrategy = ErrorDisplayStrategyType.DISPLAY_ALL,
    errorLambda = { false }
)
