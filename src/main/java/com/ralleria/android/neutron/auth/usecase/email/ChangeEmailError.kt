package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidEmailServerError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

/**
 * Each case marks FieldType.EMAIL as false. The cases are singletons, so they compare by identity.
 */
sealed class ChangeEmailError(
    validationError: ValidationError
) : GenericValidationError(validationError) {

    object InvalidEmailFormatError : ChangeEmailError(
        InvalidEmailServerError(FieldType.EMAIL to false)
    )

    /**
     * Same wrapper as the format error, plus a lambda that always returns true, which is the only
     * difference.
     */
    object InvalidEmailDomainError : ChangeEmailError(
        InvalidEmailServerError(FieldType.EMAIL to false) { true }
    )

    object AccountEmailAlreadyInUseError : ChangeEmailError(
        EmailAlreadyInUseError(FieldType.EMAIL to false)
    )
}
