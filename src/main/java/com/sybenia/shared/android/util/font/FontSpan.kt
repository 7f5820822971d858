package com.sybenia.shared.android.util.font

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws text in [typeface], keeping its style (bold, italic) where the typeface allows; a null
 * typeface changes nothing.
 */
class FontSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface ?: return
        val style = paint.typeface?.style ?: Typeface.NORMAL
        paint.typeface = Typeface.create(typeface, style)
    }
}
