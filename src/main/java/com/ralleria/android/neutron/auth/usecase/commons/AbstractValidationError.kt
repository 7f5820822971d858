package com.ralleria.android.neutron.auth.usecase.commons

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * A field is valid when it is paired with true, or when no pair names it. The message of a field
 * comes from messageTextProducer.
 */
abstract class AbstractValidationError(
    override val displayStrategyType: ErrorDisplayStrategyType,
    private val messageTextProducer: (FieldType) -> IText,
    vararg validationPairs: Pair<FieldType, Boolean>
) : ValidationError {

    private var isValidPredicate: (FieldType) -> Boolean =
        validationPairs.toMap().let { results -> { fieldType -> results[fieldType] ?: true } }

    /**
     * errorLambda tells each field's validity; no field has a message of its own.
     */
    constructor(
        displayStrategy: ErrorDisplayStrategyType,
        errorLambda: (FieldType) -> Boolean
    ) : this(displayStrategyType = displayStrategy, messageTextProducer = { Text.empty() }) {
        isValidPredicate = errorLambda
    }

    override fun isValid(fieldType: FieldType): Boolean = isValidPredicate(fieldType)

    override fun get(fieldType: FieldType): IText = messageTextProducer(fieldType)
}
