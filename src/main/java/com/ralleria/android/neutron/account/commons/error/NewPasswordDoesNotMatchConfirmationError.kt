/*
 * Signals that the new password and its confirmation differ, passing the caller's field results
 * through unchanged under the DISPLAY_LAST strategy and
 * NewPasswordDoesNotMatchConfirmationErrorText messages.
 */
package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class NewPasswordDoesNotMatchConfirmationError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    displayStrategyType = ErrorDisplayStrategyType.DISPLAY_LAST,
    messageTextProducer = NewPasswordDoesNotMatchConfirmationErrorText,
    validationPairs = *validationResults
)
