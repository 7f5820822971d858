/*
 * Parses HTML strings into styled text through a private parser object. That parser turns newlines
 * into line breaks and li tags into bullet tags, then passes the result to HtmlCompat with
 * CustomTagHandler. A separate extension parses already styled text as HTML again while carrying
 * its existing spans across.
 */
package com.sybenia.shared.android.util

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.sybenia.shared.android.ktx.SpanInfo
import com.sybenia.shared.android.ktx.withSpansPreservedUsingMarkup

/**
 * Utility for HTML related logic.
 */
object HtmlUtil {

    interface HtmlParser {
        fun fromHtml(string: String?): CharSequence
    }

    private var parser: HtmlParser = object : HtmlParser {
        override fun fromHtml(string: String?): CharSequence {
            // A null input skips both rewrites and yields an empty string.
            val cleanString = string?.let { it.insertParagraphsForNewLines() }
                ?.let { it.replaceLiWithCustomTagName() }

            return cleanString?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, CustomTagHandler())
            } ?: ""
        }
    }

    fun String?.fromHtml(): CharSequence = parser.fromHtml(this)

    @JvmName("parseHtml")
    fun fromHtml(string: String?): CharSequence = parser.fromHtml(string)

    /**
     * Matching only "li>" renames opening and closing tags alike, so <li>a</li> becomes
     * <bullet>a</bullet>.
     */
    private fun String.replaceLiWithCustomTagName(): String = this.replace("li>", "bullet>")

    private fun String.insertParagraphsForNewLines(): String {
        return this.replace("\n", "<br/>")
    }
}

/**
 * Creates a new spannable by parsing [this] as html to preserve spans that are already present
 */
fun Spanned.fromHtmlPreservingSpans(): Spanned {
    val spans = getSpans(0, length, Any::class.java)
    val spanInfo = spans.map {
        SpanInfo(it, flags = getSpanFlags(it))
    }
    return this.withSpansPreservedUsingMarkup(spanInfo) { markup ->
        HtmlCompat.fromHtml(markup.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
