/*
 * Callback invoked with a whole list of items at once through operator call syntax.
 */
package com.sybenia.shared.android.databinding

interface ItemsSetBindingConsumer<T> {
    operator fun invoke(items: List<T>)
}
