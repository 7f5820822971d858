package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.sybenia.shared.core.string.replacePlaceholders

private val PLACEHOLDER = Regex("\\{[A-Za-z0-9_]+\\}")

/**
 * Replaces each `{key}` placeholder of [template] by the text that [mapping] holds for `key`,
 * keeping the spans of the template and of the replacements. With [verifyPlaceholders], a
 * placeholder left without a value is an error.
 */
internal fun formatWithMap(
    template: CharSequence,
    resources: Resources,
    mapping: Map<String, IText>,
    verifyPlaceholders: Boolean
): CharSequence {
    val formatted = SpannableStringBuilder(template).replacePlaceholders(resources, mapping)
    if (verifyPlaceholders) {
        PLACEHOLDER.find(formatted)?.let {
            throw IllegalArgumentException("No value for placeholder ${it.value} in \"$template\"")
        }
    }
    return formatted
}
