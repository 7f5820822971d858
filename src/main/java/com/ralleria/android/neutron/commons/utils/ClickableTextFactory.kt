/*
 * Wraps text in a SpannableString with two spans over the same range. A metric span applies the
 * style's typeface and size to layout and drawing, and a ClickableSpan sets underline, typeface,
 * color and size and runs the callback on tap.
 */
package com.ralleria.android.neutron.commons.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import javax.inject.Inject

/**
 * This helper class is used to create given portion of text clickable along with its styling.
 */
class ClickableTextFactory @Inject constructor() {

    /**
     * Creates clickable using source [CharSequence] and range in which clickable will be styled and attached to
     */
    fun createClickable(
        text: CharSequence,
        startIndex: Int,
        endIndex: Int,
        clickableTextStyle: ClickableTextStyle,
        onClick: () -> Unit
    ): CharSequence {
        // startIndex and endIndex must lie within text, with start not after end, or setSpan
        // throws; end is exclusive, so 0 and 4 on "Read terms" cover "Read".
        return SpannableString(text).apply {
            setSpan(
                object : MetricAffectingSpan() {
                    // Setting typeface and size in the measure state makes layout reserve the
                    // styled width and height, not only draw with them.
                    override fun updateMeasureState(ds: TextPaint) {
                        clickableTextStyle.typeface?.also { typeface -> ds.typeface = typeface }
                        clickableTextStyle.size?.also { size -> ds.textSize = size }
                    }

                    override fun updateDrawState(ds: TextPaint?) {
                        clickableTextStyle.typeface?.also { typeface -> ds?.typeface = typeface }
                        clickableTextStyle.size?.also { size -> ds?.textSize = size }
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the link color and an underline first; the lines below
                        // override them, so isUnderlined false removes the underline and a null
                        // color keeps the link color.
                        super.updateDrawState(ds)
                        ds.isUnderlineText = clickableTextStyle.isUnderlined

                        clickableTextStyle.typeface?.also { typeface -> ds.typeface = typeface }
                        clickableTextStyle.color?.also { color -> ds.color = color }
                        clickableTextStyle.size?.also { size -> ds.textSize = size }
                    }

                    override fun onClick(widget: View) {
                        onClick()
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
