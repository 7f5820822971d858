/*
 * Defines the typed failures for fetching parental-PIN devices, each passing a ValidationError up
 * to GenericValidationError.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class GetParentalPinDevicesError(validationError: ValidationError) :
    GenericValidationError(validationError) {

    /**
     * Passes NoError as its validation payload.
     */
    object MissingAuthorizationError : GetParentalPinDevicesError(NoError)
}
