/*
 * Callback that receives a single Long value through function-call syntax.
 */
package com.sybenia.shared.android.databinding

interface LongBindingConsumer {
    operator fun invoke(value: Long)
}
