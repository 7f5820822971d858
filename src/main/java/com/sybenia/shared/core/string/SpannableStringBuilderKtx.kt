package com.sybenia.shared.core.string

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.sybenia.shared.android.util.text.IText

/**
 * Replaces the given [from] string by [to] character sequence. Each replaced string is notified via
 * [onReplaceAction].
 *
 * @param from String to replace
 * @param to Character sequence to use as replacement
 * @param onReplaceAction Block to handle replacing action
 *
 * @see String.indexOf
 * @see SpannableStringBuilder.replace
 */
fun SpannableStringBuilder.replaceAll(
    from: String,
    to: CharSequence,
    onReplaceAction:
    ((startIndex: Int, placeholderOfReplaced: String, to: CharSequence) -> Unit)? = null
): SpannableStringBuilder {

    // Without this guard, indexOf("") matches at every position, so the loop would never end.
    if (from.isEmpty()) {
        return this
    }

    var index = this
        .toString()
        .indexOf(from)

    while (index != -1) {
        replace(index, index + from.length, to)

        // The start index is where [to] now begins in the updated text.
        onReplaceAction?.invoke(index, from, to)

        // The search resumes after the inserted text, so a replacement containing [from] is not
        // replaced again. For example, "{x}"→"{x}{x}" on "a{x}" gives "a{x}{x}" and stops.
        index += to.length
        index = this
            .toString()
            .indexOf(from, index)
    }

    return this
}

/**
 * Replaces each properly matched key from [mapping] to its corresponding [IText] when calling
 * [IText.get]. Each replaced placeholder is notified via [onReplaceAction]. The result is returned
 * as [SpannableStringBuilder].
 *
 * @param resources Resources used to invoke [IText.get]
 * @param mapping Placeholders where:
 *      key: placeholder to replace
 *      value: its replacement
 * @param onReplaceAction Block to handle replacing action
 *
 * @see String.replace
 * @see SpannableStringBuilder.replaceAll
 */
fun SpannableStringBuilder.replacePlaceholders(
    resources: Resources,
    mapping: Map<String, IText>,
    onReplaceAction:
    ((startIndex: Int, placeholderOfReplaced: String, to: CharSequence) -> Unit)? = null
): SpannableStringBuilder {
    // Keys are wrapped in braces, so key "name" matches "{name}". Entries run in map order, and
    // text inserted by an earlier entry can be matched by a later key. Each replacement is
    // resolved even when its placeholder is absent.
    mapping.entries
        .map {
            "{${it.key}}" to it.value
        }
        .forEach { (placeholder, replacement) ->
            replaceAll(placeholder, replacement[resources], onReplaceAction)
        }

    return this
}
