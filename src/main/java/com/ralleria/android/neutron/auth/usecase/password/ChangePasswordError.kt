/*
 * Lists the password-change failures the mapper can report, each a singleton whose ValidationError
 * holds a FieldType paired with false.
 */
package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidPasswordFormatServerError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class ChangePasswordError(
    validationError: ValidationError
) : GenericValidationError(validationError) {
    object InvalidPasswordFormatError :
        ChangePasswordError(InvalidPasswordFormatServerError(FieldType.NEW_PASSWORD to false))

    object CurrentPasswordDoesNotMatchError :
        ChangePasswordError(
            com.ralleria.android.neutron.auth.usecase.password.CurrentPasswordDoesNotMatchError(
                FieldType.PASSWORD to false
            )
        )

    object InvalidConfirmationError :
        ChangePasswordError(InvalidPasswordFormatServerError(FieldType.CONFIRM_PASSWORD to false))
}
