/*
 * Declares the sealed error family for the parental PIN status lookup, which
 * GetParentalPinStatusErrorMapper produces.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus

import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class GetParentalPinStatusError(
  validationError: ValidationError
) : GenericValidationError(validationError) {
  /**
   * A singleton, so callers can match it by identity or with is; it passes NoError as its
   * validation error.
   */
  object MissingAuthorizationError : GetParentalPinStatusError(validationError = NoError)
}
