/*
 * Turns a per-field map of validation errors into one form error that shows every failing field's
 * message at once.
 */
package com.ralleria.android.neutron.account.commons.error

import com.sybenia.shared.android.util.text.orEmpty
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

/**
 * Fields mapped to null are dropped from the validation pairs, and a field with no error yields
 * empty message text.
 */
internal class AccountFormError(
    private val fieldsErrors: Map<FieldType, ValidationError?>
) : AbstractValidationError(
    displayStrategyType = ErrorDisplayStrategyType.DISPLAY_ALL,
    messageTextProducer = { fieldType -> fieldsErrors[fieldType]?.get(fieldType).orEmpty() },
    validationPairs = *fieldsErrors.mapNotNull { (field, error) ->
        error?.let { field to error.isValid(field) }
    }.toTypedArray()
) {
    // With EMAIL mapped to an error whose isValid(EMAIL) is false, this returns EMAIL paired with
    // that error; an absent or passing field returns null.
    fun getFieldError(fieldType: FieldType): Pair<FieldType, ValidationError>? {
        return fieldsErrors[fieldType]?.let { fieldType to it }
            ?.takeUnless { isValid(fieldType) }
    }
}
