/*
 * Defines the closed set of failures specific to creating a parental PIN.
 * CreateParentalPinErrorMapper returns these as GenericError values.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.create

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

/**
 * All three cases pass NoError to the base class.
 */
sealed class CreateParentalPinError(validationError: ValidationError) :
    GenericValidationError(validationError) {

    object ParentalPinAlreadySetError : CreateParentalPinError(NoError)
    object InvalidParentalPinFormatError : CreateParentalPinError(NoError)
    object MissingAuthorizationError : CreateParentalPinError(NoError)
}
