/*
 * Lists the failures specific to removing a parental PIN, produced by
 * DeleteParentalPinErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.delete

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

/**
 * Both cases pass NoError to the base class.
 */
sealed class DeleteParentalPinError(validationError: ValidationError) :
    GenericValidationError(validationError) {
    object ParentalPinLockedError : DeleteParentalPinError(NoError)
    object MissingAuthorizationError : DeleteParentalPinError(NoError)
}
