package com.ralleria.android.neutron.auth.usecase.commons

import com.sybenia.shared.android.util.text.IText

/**
 * Takes a plain array that is spread into the vararg; the per-field message factory can be
 * replaced.
 */
class InvalidEmailServerError(
    validationResults: Array<Pair<FieldType, Boolean>>,
    getMessageText: (FieldType) -> IText = ::InvalidEmailServerErrorMessage
) :
    AbstractValidationError(
        ErrorDisplayStrategyType.DISPLAY_ALL,
        getMessageText,
        *validationResults
    )
