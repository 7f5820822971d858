package com.sybenia.android.neutron.ds20.ui.textinput

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops every whitespace character from typed or pasted text. Returns null, which keeps the
 * input as it is, when there is none to drop.
 */
class NoWhitespaceInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end)
        return if (input.any { it.isWhitespace() }) input.filterNot { it.isWhitespace() } else null
    }
}
