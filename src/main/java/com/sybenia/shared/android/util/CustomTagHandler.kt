package com.sybenia.shared.android.util

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Handles the HTML tags that [android.text.Html] does not: a `bullet` (list item, written li in
 * the source) starts a new line with a bullet.
 */
class CustomTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(BULLET, ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
            output.append(BULLET_TEXT)
        } else if (output.isNotEmpty() && output.last() != '\n') {
            output.append('\n')
        }
    }

    private companion object {
        const val BULLET = "bullet"
        const val BULLET_TEXT = "\u2022 "
    }
}
