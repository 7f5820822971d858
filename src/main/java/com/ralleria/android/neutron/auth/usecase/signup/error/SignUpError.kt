/*
 * Defines the closed set of sign-up failures, each wrapping a fixed ValidationError held by
 * GenericValidationError. UserSignUpErrorMapper picks one of them from the backend error code.
 * Three cases wrap NoError, and the two email cases wrap identical InvalidEmailServerError values.
 * The generic case wraps GenericSignUpServerError.
 */
package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidEmailServerError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class SignUpError(validationError: ValidationError) : GenericValidationError(validationError) {

    /**
     * Marks EMAIL with false and PASSWORD with true, the only case that sets flags for two fields.
     */
    object AccountAlreadyExistsError : SignUpError(
        validationError = AccountExistError(
            FieldType.EMAIL to false,
            FieldType.PASSWORD to true
        )
    )

    object InvalidPasswordFormat : SignUpError(
        validationError = NoError
    )

    object InvalidEmailError : SignUpError(
        validationError = InvalidEmailServerError(
            FieldType.EMAIL to false
        )
    )

    object InvalidEmailDomainError : SignUpError(
        validationError = InvalidEmailServerError(
            FieldType.EMAIL to false
        )
    )

    object InvalidProfileInput : SignUpError(
        validationError = NoError
    )

    object GenericSignUpError : SignUpError(
        validationError = GenericSignUpServerError
    )

    object InvalidDateOfBirth : SignUpError(
        validationError = NoError
    )
}
