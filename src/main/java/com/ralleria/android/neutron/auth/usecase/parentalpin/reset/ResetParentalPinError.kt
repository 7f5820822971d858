/*
 * Declares the sealed error family for resetting the parental PIN, which
 * ResetParentalPinErrorMapper produces.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.reset

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class ResetParentalPinError(
  validationError: ValidationError
) : GenericValidationError(validationError) {
  /**
   * Singleton case for the missing-authorization backend code; it passes NoError as its validation
   * error.
   */
  object MissingAuthorizationError : ResetParentalPinError(validationError = NoError)
}
