/*
 * Closed set of email-change validation errors, each a singleton wrapping the ValidationError
 * passed to GenericValidationError.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidEmailServerError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class ChangeEmailError(
    validationError: ValidationError
) : GenericValidationError(validationError) {

    /**
     * Pairs the EMAIL field with false and passes no message lambda, unlike the domain error
     * below.
     */
    object InvalidEmailFormatError : ChangeEmailError(
        InvalidEmailServerError(FieldType.EMAIL to false)
    )

    /**
     * Same wrapper as the format error; only its message, the invalid-domain text, differs.
     */
    object InvalidEmailDomainError : ChangeEmailError(
        InvalidEmailServerError(FieldType.EMAIL to false) { Text.of(R.string.auth_usecase_error_invalid_email_domain) }
    )

    /**
     * Wraps EmailAlreadyInUseError instead of InvalidEmailServerError, still attached to the EMAIL
     * field.
     */
    object AccountEmailAlreadyInUseError : ChangeEmailError(
        EmailAlreadyInUseError(FieldType.EMAIL to false)
    )
}
