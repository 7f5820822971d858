package com.sybenia.shared.android.util

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned

import com.sybenia.shared.android.ktx.asSpannableString

/**
 * Interface that defines handling of an [Annotation]
 */
interface AnnotationSpanHandler {

    /**
     * Determine whether the annotation can be handled.
     *
     * @return true if handleAnnotationSpan can handle it
     */
    fun canHandle(annotation: Annotation): Boolean {
        // By default an annotation is judged only by its key.
        return canHandle(annotation.key)
    }

    /**
     * Determine whether the annotation with specific key can be handled.
     *
     * @return true if handleAnnotationSpan can handle it
     */
    fun canHandle(key: String): Boolean

    /**
     * Handles the annotation.
     */
    fun handleAnnotationSpan(
        spannable: SpannableString,
        annotation: Annotation,
        context: Context
    )
}

/**
 * Send each [Annotation] span it can handle to [annotationSpanHandler].
 */
fun SpannableString.handleAnnotationSpans(
    annotationSpanHandler: AnnotationSpanHandler,
    context: Context
): SpannableString {
    // Collects the Annotation spans across the whole string.
    val spans = getSpans(0, this.length, Annotation::class.java)
    spans.forEach { annotation ->
        if (annotationSpanHandler.canHandle(annotation)) {
            // The handler edits this same spannable, so its changes are visible to later spans and
            // to the caller.
            annotationSpanHandler.handleAnnotationSpan(this, annotation, context)
        }
    }
    return this
}

/**
 * Lets [annotationSpanHandler] handle the [Annotation] spans of a spannable copy, if a handler is given.
 */
fun Spanned.withAnnotationSpanHandler(
    annotationSpanHandler: AnnotationSpanHandler?,
    context: Context
): Spanned {
    // Without a handler, the receiver is returned untouched.
    return if (annotationSpanHandler != null) {
        this.asSpannableString()
            .handleAnnotationSpans(annotationSpanHandler, context)
            ?: this
    } else {
        this
    }
}
