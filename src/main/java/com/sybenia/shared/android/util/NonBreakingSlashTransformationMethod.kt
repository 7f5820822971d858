package com.sybenia.shared.android.util

import android.text.method.ReplacementTransformationMethod

/**
 * Shows each "/" as a slash that the text is not wrapped after (a slash followed by a word
 * joiner would change the text length, so the division slash U+2215 is used).
 */
class NonBreakingSlashTransformationMethod : ReplacementTransformationMethod() {
    override fun getOriginal(): CharArray = charArrayOf('/')

    override fun getReplacement(): CharArray = charArrayOf('\u2215')
}
