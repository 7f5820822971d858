package com.ralleria.android.neutron.auth.usecase.commons

import com.sybenia.shared.android.util.text.IText

/**
 * Field-level outcome of a validation: which fields passed, the message for each field and how a
 * form shows the messages.
 */
interface ValidationError {
    val displayStrategyType: ErrorDisplayStrategyType

    fun isValid(fieldType: FieldType): Boolean

    operator fun get(fieldType: FieldType): IText
}
