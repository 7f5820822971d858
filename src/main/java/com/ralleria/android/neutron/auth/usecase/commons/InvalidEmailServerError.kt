package com.ralleria.android.neutron.auth.usecase.commons

import com.sybenia.shared.android.util.text.IText

/**
 * The results are spread into the base class's vararg; the per-field message factory can be
 * replaced.
 */
class InvalidEmailServerError(
    vararg validationResults: Pair<FieldType, Boolean>,
    getMessageText: (FieldType) -> IText = ::InvalidEmailServerErrorMessage
) :
    AbstractValidationError(
        ErrorDisplayStrategyType.DISPLAY_ALL,
        getMessageText,
        *validationResults
    )
