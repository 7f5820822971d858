/*
 * Defines the fixed set of failures a parental PIN check can report, as singleton objects that
 * ValidateParentalPinErrorMapper returns for matching backend codes.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.validate

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class ValidateParentalPinError(
    validationError: ValidationError
) : GenericValidationError(validationError) {
    /**
     * Each case passes NoError to GenericValidationError, so unlike ChangePasswordError none of
     * them carries a FieldType flag.
     */
    object InvalidParentalPinError : ValidateParentalPinError(NoError)
    object ParentalPinNotSetError : ValidateParentalPinError(NoError)
    object ParentalPinLockedError : ValidateParentalPinError(NoError)
    object MissingAuthorizationError : ValidateParentalPinError(NoError)
}
