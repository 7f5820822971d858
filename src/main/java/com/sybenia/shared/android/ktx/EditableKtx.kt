/*
 * Strips every UnderlineSpan across the full text range, leaving the text and other spans
 * untouched.
 */
package com.sybenia.shared.android.ktx

import android.text.Editable
import android.text.style.UnderlineSpan

fun Editable.removeUnderlineSpan() {
    this.getSpans(0, this.length, UnderlineSpan::class.java).map { span ->
        this.removeSpan(span)
    }
}
