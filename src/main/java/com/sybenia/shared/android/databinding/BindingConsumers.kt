package com.sybenia.shared.android.databinding

/**
 * An action bound from a layout, e.g. a click handler.
 */
fun interface BindingAction {
    operator fun invoke()
}

/**
 * An interface instead of (Boolean) -> Unit, so the value is passed as an unboxed primitive.
 */
interface BooleanBindingConsumer {
    operator fun invoke(input: Boolean)
}

/**
 * An interface instead of (Int) -> Unit, so the value is passed as an unboxed primitive.
 */
interface IntBindingConsumer {
    operator fun invoke(position: Int)
}

interface StringBindingConsumer {
    operator fun invoke(input: String)
}
