/*
 * Scans a spannable string for annotations keyed "font" and looks up each value as a font resource
 * name in the app's package. Over each annotated range it lays a FontSpan with that typeface. The
 * string is changed in place and then returned.
 */
@file:JvmName("FontSpanKt")

package com.sybenia.shared.android.util.font

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.res.ResourcesCompat

fun SpannableString.setFontsFromAnnotations(context: Context): SpannableString = apply {
    val annotations = this.getSpans(0, this.length, Annotation::class.java)
    for (annotation in annotations) {
        if (annotation.key == FONT_KEY) {
            val fontName = annotation.value
            val fontId = context.resources.getIdentifier(fontName, "font", context.packageName)
            // getIdentifier returns 0 when no font resource has that name, so unknown names are
            // skipped silently.
            if (fontId != 0) {
                val typeface: Typeface? = ResourcesCompat.getFont(context, fontId)
                setSpan(
                    FontSpan(typeface), getSpanStart(annotation), getSpanEnd(annotation),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}

private const val FONT_KEY = "font"
