/*
 * Singleton validation error for unexpected sign-up server failures, shown with DISPLAY_ALL and an
 * error lambda that always returns false.
 */
package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType

internal object GenericSignUpServerError : AbstractValidationError(
    displayStrategy = ErrorDisplayStrategyType.DISPLAY_ALL,
    errorLambda = { false }
)
