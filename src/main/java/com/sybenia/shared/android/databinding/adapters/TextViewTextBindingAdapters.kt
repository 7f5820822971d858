/*
 * Binding adapters that resolve string resource ids, IText values, lambdas and raw CharSequences
 * into TextView text, with optional HTML parsing, annotation span handling, title casing or a full
 * stop. Each resource-id overload does its work inside ResourceValidation.forValidResourceId and
 * force-unwraps the id there, so that block must only run for a non-null id. Spanned input is set
 * with BufferType.SPANNABLE so its spans stay editable, while plain input is set as-is or parsed
 * from HTML. Overloads sharing an attribute are chosen by the bound expression's type, and many of
 * them delegate to _setText(CharSequence?, handler) or the private textFromHtml helpers.
 */
package com.sybenia.shared.android.databinding.adapters

import android.text.Spanned
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.asSpannableString
import com.sybenia.shared.android.ktx.toFullStopText
import com.sybenia.shared.android.ktx.toTitleCase
import com.sybenia.shared.android.util.AnnotationSpanHandler
import com.sybenia.shared.android.util.HtmlUtil
import com.sybenia.shared.android.util.fromHtmlPreservingSpans
import com.sybenia.shared.android.util.handleAnnotationSpans
import com.sybenia.shared.android.util.resources.ResourceValidation
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.withAnnotationSpanHandler

// region text
@BindingAdapter("text")
fun TextView._text(@StringRes textResourceId: Int?) {
    ResourceValidation.forValidResourceId(textResourceId) {
        setText(textResourceId!!)
    }
}

@BindingAdapter("text")
fun TextView._text(value: IText?) {
    // A null IText sets null, which clears the view.
    text = value?.get(resources)
}

@BindingAdapter("fullStopText")
fun TextView._fullStopText(value: IText?) {
    // The full stop is applied only after the IText is resolved, so a null value still clears the
    // text.
    text = value?.get(resources)?.toFullStopText()
}

@BindingAdapter("multilineText")
fun TextView._multilineText(values: List<IText>?) {
    // A null list leaves the current text untouched, unlike the null IText overloads, which clear
    // it.
    values?.let {
        // Empty resolved entries are dropped before joining, so ["A", "", "B"] becomes "A\nB" with
        // no blank line.
        text =
            it.map { value -> value.get(context.resources) }
                .filter { value -> value.isNotEmpty() }
                .joinToString("\n")
    }
}

@BindingAdapter("text")
fun TextView._text(textProvider: (() -> CharSequence)?) {
    // The provider runs on every rebind; a null provider clears the text.
    text = textProvider?.invoke()
}
// endregion

// region text, annotationSpanHandler
@BindingAdapter("text", "annotationSpanHandler")
fun TextView._text(@StringRes textResourceId: Int?, annotationSpanHandler: AnnotationSpanHandler?) {
    ResourceValidation.forValidResourceId(textResourceId) {
        // resources.getText keeps styling spans from the resource, which _setText needs in order
        // to apply the handler.
        _setText(resources.getText(textResourceId!!), annotationSpanHandler)
    }
}

@BindingAdapter("text", "annotationSpanHandler")
fun TextView._text(value: IText?, annotationSpanHandler: AnnotationSpanHandler?) {
    _setText(value?.get(resources), annotationSpanHandler)
}

@BindingAdapter("text", "annotationSpanHandler")
fun TextView._text(textProvider: (() -> CharSequence)?, annotationSpanHandler: AnnotationSpanHandler?) {
    _setText(textProvider?.invoke(), annotationSpanHandler)
}
// endregion

// region android:text
@BindingAdapter("android:text")
fun TextView.setText(value: IText?) {
    text = value?.get(resources)
}

/**
 * With requireAll both attributes must be bound for this adapter; the value is resolved with the
 * mapping through Text.of.
 */
@BindingAdapter("android:text", "mapping", requireAll = true)
fun TextView.setText(value: IText, mapping: Map<String, IText>) {
    text = Text.of(value, mapping).get(resources)
}
// endRegion

// region android:text, annotationSpanHandler
@BindingAdapter("android:text", "annotationSpanHandler")
fun TextView._setText(value: IText?, annotationSpanHandler: AnnotationSpanHandler?) {
    _setText(value?.get(resources), annotationSpanHandler)
}

@BindingAdapter("android:text", "annotationSpanHandler")
fun TextView._setText(text: CharSequence?, annotationSpanHandler: AnnotationSpanHandler?) {
    // Only Spanned text can carry annotations, so plain text is set directly and the handler is
    // ignored.
    if (text is Spanned) {
        setText(text.withAnnotationSpanHandler(annotationSpanHandler, context), TextView.BufferType.SPANNABLE)
    } else {
        setText(text)
    }
}
// endregion

// region textWithHtml
@BindingAdapter("textWithHtml")
fun TextView._textWithHtml(value: IText?) {
    textFromHtml(value?.get(resources))
}

@BindingAdapter("textWithHtml")
fun TextView._textWithHtml(value: CharSequence?) {
    textFromHtml(value)
}

@BindingAdapter("textWithHtml")
fun TextView._textWithHtml(value: String?) {
    textFromHtml(value)
}

@BindingAdapter("textWithHtml")
fun TextView._textWithHtml(@StringRes textResourceId: Int?) {
    ResourceValidation.forValidResourceId(textResourceId) {
        textFromHtml(resources.getText(textResourceId!!))
    }
}
// endregion

// region textWithHtml, annotationSpanHandler
@BindingAdapter("textWithHtml", "annotationSpanHandler")
fun TextView._textWithHtml(
    @StringRes textResourceId: Int?,
    annotationSpanHandler: AnnotationSpanHandler?
) {
    ResourceValidation.forValidResourceId(textResourceId) {
        textFromHtml(resources.getText(textResourceId!!), annotationSpanHandler)
    }
}

@BindingAdapter("textWithHtml", "annotationSpanHandler")
fun TextView._textWithHtml(
    value: IText?,
    annotationSpanHandler: AnnotationSpanHandler?
) {
    textFromHtml(value?.get(resources), annotationSpanHandler)
}

@BindingAdapter("textWithHtml", "annotationSpanHandler")
fun TextView._textWithHtml(
    value: CharSequence?,
    annotationSpanHandler: AnnotationSpanHandler?
) {
    textFromHtml(value, annotationSpanHandler)
}
// endregion

@BindingAdapter("annotationSpanHandler")
fun TextView.handleAnnotationSpans(annotationSpanHandler: AnnotationSpanHandler?) {
    // Works on the text already on the view, so it does nothing unless that text was set first and
    // is Spanned; a null handler is also a no-op.
    if (annotationSpanHandler != null && text is Spanned) {
        setText(
            text.asSpannableString().handleAnnotationSpans(annotationSpanHandler, context),
            TextView.BufferType.SPANNABLE
        )
    }
}

@BindingAdapter("textTitleCase")
fun TextView.setTextTitleCase(text: CharSequence?) {
    // The Spanned branch title-cases the spans in place, while the plain branch converts to
    // String, so a null input clears the text.
    if (text is Spanned) {
        setText(text.toTitleCase(textLocale), TextView.BufferType.SPANNABLE)
    } else {
        this.text = text?.toString()?.toTitleCase(textLocale)
    }
}

@BindingAdapter("textTitleCase")
fun TextView.setTextTitleCase(value: IText?) {
    // Resolves the IText, then follows the same Spanned or plain split as the CharSequence
    // overload.
    val text = value?.get(resources)
    if (text is Spanned) {
        setText(text.toTitleCase(textLocale), TextView.BufferType.SPANNABLE)
    } else {
        this.text = text?.toString()?.toTitleCase(textLocale)
    }
}

// region private helpers
private fun TextView.textFromHtml(text: CharSequence?) {
    // Spanned input, such as a styled resource, is parsed while its spans are preserved; calling
    // toString here would drop them.
    if (text is Spanned) {
        setText(text.fromHtmlPreservingSpans(), TextView.BufferType.SPANNABLE)
    } else {
        setText(text?.let { HtmlUtil.fromHtml(it.toString()) })
    }
}

/**
 * The String overload of _textWithHtml resolves to this helper and passes the value, including
 * null, straight to HtmlUtil.fromHtml.
 */
private fun TextView.textFromHtml(text: String?) = setText(HtmlUtil.fromHtml(text))

/**
 * The HTML is parsed before the handler runs, so the handler sees the spans that result from
 * parsing.
 */
private fun TextView.textFromHtml(text: CharSequence?, annotationSpanHandler: AnnotationSpanHandler?) {
    if (text is Spanned) {
        setText(
            text.fromHtmlPreservingSpans()
                .withAnnotationSpanHandler(annotationSpanHandler, context),
            TextView.BufferType.SPANNABLE
        )
    } else {
        setText(text?.let { HtmlUtil.fromHtml(it.toString()) })
    }
}
// endregion
