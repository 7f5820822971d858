/*
 * Adds every span of each TextStyle to the range where its resolved substring first appears in the
 * text. A substring that is not found is skipped.
 */
package com.ralleria.android.neutron.commons.utils

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString

class CustomTextStyler(private val textStyles: List<TextStyle>) {
    fun applyStyles(fullText: CharSequence, resources: Resources): CharSequence {
        val spannableString = SpannableString(fullText)

        textStyles.forEach { textStyle ->
            val subText = textStyle.subString.get(resources).toString()

            // The search is case-sensitive and finds only the first occurrence. For example,
            // styling "Bob" in "Hi Bob, Bob" covers indices 3 to 6.
            val start = spannableString.indexOf(subText, 0, false)
            if (start != -1) {
                val end = start + subText.length
                textStyle.styles.forEach { styleSpan ->
                    spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return spannableString
    }
}
