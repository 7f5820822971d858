package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

/**
 * Fields whose value has the wrong format; each invalid field shows its own format message.
 */
class InvalidFormatError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    displayStrategyType = ErrorDisplayStrategyType.DISPLAY_ALL,
    messageTextProducer = InvalidFormatErrorText,
    validationPairs = *validationResults
)

/**
 * Like InvalidFormatError, but only the lowest invalid field shows its message.
 */
class InvalidFormatLastError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    displayStrategyType = ErrorDisplayStrategyType.DISPLAY_LAST,
    messageTextProducer = InvalidFormatErrorText,
    validationPairs = *validationResults
)

/**
 * Required fields left empty: the lowest one shows the message, the others are highlighted.
 */
class MissingRequiredFieldsError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    displayStrategyType = ErrorDisplayStrategyType.DISPLAY_LAST,
    messageTextProducer = MissingRequiredFieldsErrorText,
    validationPairs = *validationResults
)
