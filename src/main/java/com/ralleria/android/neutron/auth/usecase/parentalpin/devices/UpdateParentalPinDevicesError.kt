/*
 * Declares the failures specific to updating parental-PIN device status as sealed
 * GenericValidationError subtypes, so callers can match them exhaustively.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class UpdateParentalPinDevicesError(validationError: ValidationError) :
    GenericValidationError(validationError) {

    object MissingAuthorizationError : UpdateParentalPinDevicesError(NoError)

    /**
     * The update mapper produces this for the PARENTAL_PIN_LOCKED backend code.
     */
    object ParentalPinLockedError : UpdateParentalPinDevicesError(NoError)
}
