/*
 * Signals that the new password equals the current one, forwarding the caller's field results
 * as-is with DISPLAY_LAST and NewPasswordSameAsCurrentErrorText messages.
 */
package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class NewPasswordSameAsCurrentError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    displayStrategyType = ErrorDisplayStrategyType.DISPLAY_LAST,
    messageTextProducer = NewPasswordSameAsCurrentErrorText,
    validationPairs = *validationResults
)
