package com.sybenia.shared.android.ktx

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import com.quadafen.util.toCapitalized
import java.util.Locale

inline fun <reified T : Any> Spanned.getSpans(): Array<T> =
    getSpans(0, length, T::class.java)

inline fun <reified T : Any> Spanned.getSpanInfos(): List<SpanInfo<T>> =
    getSpans(0, length, T::class.java)
        .map { span -> SpanInfo(span, getSpanStart(span), getSpanEnd(span), getSpanFlags(span)) }

/**
 * Only the flags are captured. Start and end keep SpanInfo's defaults.
 */
inline fun <reified T : Any> Spanned.getSpansAndFlags(): List<SpanInfo<T>> =
    getSpans(0, length, T::class.java)
        .map { span -> SpanInfo(span, flags = getSpanFlags(span)) }

fun CharSequence.asSpanned(): Spanned =
    if (this is Spanned) {
        this
    } else {
        SpannedString(this)
    }

fun CharSequence.asSpannableString(): SpannableString =
    if (this is SpannableString) {
        this
    } else {
        SpannableString(this)
    }

fun CharSequence.asSpannableStringBuilder(): SpannableStringBuilder =
    if (this is SpannableStringBuilder) {
        this
    } else {
        SpannableStringBuilder(this)
    }

/**
 * Java [toLowerCase] extension function for [Spanned].
 * Maintains the spans within the [Spanned]
 */
fun Spanned.toLowerCase(): Spanned =
    toString().lowercase().asSpannableString()
        .apply {
            // Offsets are copied unchanged, so they only line up when lowercasing keeps the
            // length.
            this@toLowerCase.getSpans(0, this@toLowerCase.length, Any::class.java)
                .forEach { span ->
                    setSpan(
                        span,
                        this@toLowerCase.getSpanStart(span),
                        this@toLowerCase.getSpanEnd(span),
                        this@toLowerCase.getSpanFlags(span)
                    )
                }
        }

/**
 * Java [toUpperCase] extension function for [Spanned]
 * Maintains the spans within the [Spanned]
 */
fun Spanned.toUpperCase(): Spanned =
    toString().uppercase().asSpannableString()
        .apply {
            // Offsets are copied unchanged, so they only line up when uppercasing keeps the
            // length.
            this@toUpperCase.getSpans(0, this@toUpperCase.length, Any::class.java)
                .forEach { span ->
                    setSpan(
                        span,
                        this@toUpperCase.getSpanStart(span),
                        this@toUpperCase.getSpanEnd(span),
                        this@toUpperCase.getSpanFlags(span)
                    )
                }
        }

/**
 * Same as Java [toLowerCase] function for [CharSequence] when the [CharSequence] is of type [Spanned],
 * spans will be maintained within the [CharSequence]
 */
fun CharSequence.toLowerCasePreservingSpans(): CharSequence =
        if (this is Spanned) {
            toLowerCase()
        } else {
            toString().lowercase()
        }

/**
 * Same as Java [toUpperCase] function for [CharSequence] when the [CharSequence] is of type [Spanned],
 * spans will be maintained within the [CharSequence]
 */
fun CharSequence.toUpperCasePreservingSpans(): CharSequence =
        if (this is Spanned) {
            toUpperCase()
        } else {
            toString().uppercase()
        }

/**
 * Same as Java [toLowerCase] function for [Spanned], but takes a [Locale],
 * spans will be maintained within the [Spanned]
 */
fun Spanned.toLowerCase(locale: Locale) = withSpansPreserved {
    toString().lowercase(locale)
}

/**
 * Same as Java [toUpperCase] function for [Spanned], , but takes a [Locale]
 * spans will be maintained within the [Spanned]
 */
fun Spanned.toUpperCase(locale: Locale) = withSpansPreserved(ignoreCase = true) {
    toString().uppercase(locale)
}

/**
 * Same as Java [toUpperCase] function for [Spanned], but only upper cases after spaces, , but takes a [Locale]
 * spans will be maintained within the [Spanned]
 */
fun Spanned.toTitleCase(locale: Locale) = withSpansPreserved(ignoreCase = true) {
    toString().toTitleCase(locale)
}

/**
 * Applies [toCapitalized] with the given [Locale] to each whitespace-separated word of the [CharSequence]
 */
fun CharSequence.toTitleCase(locale: Locale): CharSequence =
    replace(Regex("\\S+")) { matchResult -> matchResult.value.toCapitalized(locale) }

fun CharSequence.toFullStopText(): CharSequence =
    if (trimEnd().lastOrNull() != '.') {
        "$this."
    } else {
        this
    }

/**
 * Same as Java [toLowerCase] function for [CharSequence] when the [CharSequence] is of type [Spanned], but takes a [Locale]
 * spans will be maintained within the [CharSequence]
 */
fun CharSequence.toLowerCasePreservingSpans(locale: Locale): CharSequence =
        if (this is Spanned) {
            toLowerCase(locale)
        } else {
            toString().lowercase(locale)
        }
/**
 * Same as Java [toUpperCase] function for [CharSequence] when the [CharSequence] is of type [Spanned], but takes a [Locale]
 * spans will be maintained within the [CharSequence]
 */
fun CharSequence.toUpperCasePreservingSpans(locale: Locale): CharSequence =
        if (this is Spanned) {
            toUpperCase(locale)
        } else {
            toString().uppercase(locale)
        }

/**
 * Takes a [CharSequence] and transposes any spans of type [T] and their span flags to the new [CharSequence]
 */
inline fun <reified T : Any> CharSequence.withSpans(spanned: Spanned): SpannableString = asSpannableString().apply {
    spanned.getSpans(0, spanned.length, T::class.java)
        .forEach { span ->
            setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), spanned.getSpanFlags(span))
        }
}

/**
 * Takes a [CharSequence] and transposes any spans and span flags provided to the new [CharSequence]
 */
fun <T> CharSequence.withSpans(spans: List<SpanInfo<T>>): SpannableString = SpannableString(this)
    .apply {
        spans.forEach { span ->
            setSpan(span.what, span.start, span.end, span.flags)
        }
    }

/**
 * Calls the [action] block and then transposes the spans after ensuring that they align with the
 * [Spanned] returned by [action]
 */
private fun Spanned.withSpansPreserved(
    ignoreCase: Boolean = false,
    action: Spanned.() -> CharSequence
): Spanned {
    val spans = getSpans(0, length, Any::class.java).map { span ->
        SpanInfo(span, getSpanStart(span), getSpanEnd(span), getSpanFlags(span))
    }
    // The length is captured before the action runs, for comparison with the result.
    val length = length
    val newCharSequence: CharSequence = this.action()

    // Equal length means offsets still line up, so spans are copied as-is. Any length change falls
    // back to tag markup, which is located again after the action.
    return when {
        newCharSequence.length == length -> SpannableString(newCharSequence).apply {
            spans.forEach { span ->
                setSpan(span.what, span.start, span.end, span.flags)
            }
        }
        else -> withSpansPreservedUsingMarkup(spans, ignoreCase, action = action)
    }
}

fun <T> Spanned.withSpansPreservedUsingMarkup(
    spans: List<SpanInfo<T>>,
    ignoreCase: Boolean = false,
    buildSpannableStringBuilder: (Spanned) -> SpannableStringBuilder = { SpannableStringBuilder(it) },
    action: (Spanned) -> CharSequence
): Spanned = withSpanTextMarkup(spans, buildSpannableStringBuilder)
        .let { spannableStringBuilderWithMarkup -> action.invoke(spannableStringBuilderWithMarkup) }
        .asSpannableStringBuilder()
        .apply { replaceMarkupWithSpans(spans, ignoreCase) }

private fun <T> Spanned.withSpanTextMarkup(
    spans: List<SpanInfo<T>>,
    buildSpannableStringBuilder: (Spanned) -> SpannableStringBuilder = { SpannableStringBuilder(it) }
): SpannableStringBuilder = buildSpannableStringBuilder(this)
        .apply { insertSpanTextMarkup(spans) }

private fun Spanned.withSpanTextMarkup(): SpannableStringBuilder = SpannableStringBuilder(this)
        .apply { insertSpanTextMarkup() }

private fun SpannableStringBuilder.insertSpanTextMarkup() {
    val spanned: Spanned = this
    spanned.getSpans(0, spanned.length, Any::class.java).forEachIndexed { index, span ->
        insert(spanned.getSpanStart(span), "{span$index}")
        insert(spanned.getSpanEnd(span), "{/span$index}")
    }
}

private fun <T> SpannableStringBuilder.insertSpanTextMarkup(spans: List<SpanInfo<T>>) {
    // Tags earlier in the list shift later positions, so each start and end is read from the
    // builder at insert time. The end is read after the opening tag is inserted.
    spans.forEachIndexed { index, span ->
        insert(getSpanStart(span.what), "{span$index}")
        insert(getSpanEnd(span.what), "{/span$index}")
    }
}

/**
 * Replaces the `{spanN}` / `{/spanN}` markup with the matching spans from [spans] and removes the markup text
 */
private fun <T> SpannableStringBuilder.replaceMarkupWithSpans(
    spans: List<SpanInfo<T>>,
    ignoreCase: Boolean = false
) {
    spans.forEachIndexed { index, span ->
        val openingSpanTag = "{span$index}"
        val closingSpanTag = "{/span$index}"
        val openingTagIndex = indexOf(openingSpanTag, 0, ignoreCase)
        val closingTagIndex = indexOf(closingSpanTag, 0, ignoreCase)

        // The check throws IllegalStateException when the action dropped or changed a tag beyond
        // case. The first match from index 0 is used for each tag.
        check(openingTagIndex >= 0 && closingTagIndex >= 0) {
            "Expected span text markup not found"
        }

        // The span first covers the opening tag plus the text. Removing that tag below shrinks it
        // to just the text.
        setSpan(span.what, openingTagIndex, closingTagIndex, span.flags)

        // The closing tag is deleted first because it lies after the opening tag, so deleting it
        // leaves openingTagIndex valid.
        delete(closingTagIndex, closingTagIndex + closingSpanTag.length)
        delete(openingTagIndex, openingTagIndex + openingSpanTag.length)
    }
}

/**
 * Moves the given [span] within the [SpannableStringBuilder]. This compares the [toStart] and [toEnd] values against the
 * previous values, and if changed the [span] is removed and re-added with the new values and the same flags. If the new
 * values match the previous values nothing is done and this returns false, otherwise this returns true.
 */
fun SpannableStringBuilder.moveSpan(span: Any, toStart: Int, toEnd: Int): Boolean {
    val spanStart = getSpanStart(span)
    val spanEnd = getSpanEnd(span)

    if (toStart == spanStart && toEnd == spanEnd) {
        return false
    }

    // Flags are read before removeSpan, while the span is still attached.
    val flags = getSpanFlags(span)
    removeSpan(span)

    setSpan(span, toStart, toEnd, flags)
    return true
}
