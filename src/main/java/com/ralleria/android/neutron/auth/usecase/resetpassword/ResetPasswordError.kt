/*
 * Defines the reset-password failures as singleton objects, each carrying a fixed validation error
 * that marks the email field; the format and domain cases wrap identical InvalidEmailServerError
 * values.
 */
package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidEmailServerError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class ResetPasswordError(validationError: ValidationError) : GenericValidationError(validationError) {

    object AccountDoesNotExistError :
        ResetPasswordError(AccountDoesNotExistError(FieldType.EMAIL to false))

    object InvalidEmailFormatError :
        ResetPasswordError(InvalidEmailServerError(FieldType.EMAIL to false))

    /**
     * Shares its wrapped error shape with InvalidEmailFormatError, so callers can tell the two
     * apart only by which object they receive.
     */
    object InvalidEmailDomainError :
        ResetPasswordError(InvalidEmailServerError(FieldType.EMAIL to false))
}
