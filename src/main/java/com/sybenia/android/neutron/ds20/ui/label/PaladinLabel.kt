/*
 * A text view that forces every compound drawable to a square of iconSize pixels, taken from the
 * drawableSize attribute with a default of 0. setIcon places a single icon at the end position and
 * drops the others. setText(IText) resolves the text through resources, and a null argument leaves
 * the current text unchanged.
 */
package com.sybenia.android.neutron.ds20.ui.label

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.util.text.IText

class PaladinLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * This is internal so the container can set it after construction. A new value applies only at
     * the next resize, which setIcon triggers.
     */
    internal var iconSize: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PaladinLabel)
        iconSize = array.getDimensionPixelSize(R.styleable.PaladinLabel_drawableSize, 0)
        array.recycle()

        resizeCompoundDrawables()
    }

    fun setText(text: IText?) {
        text?.let { setText(text.get(resources)) }
    }

    fun setIcon(@DrawableRes iconRes: Int?) {
        setCompoundDrawablesRelative(null, null, iconRes?.let { ContextCompat.getDrawable(context, iconRes) }, null)
        resizeCompoundDrawables()
    }

    /**
     * Keeps each drawable's left and top and sets its width and height to iconSize: bounds at
     * (0,0) with iconSize 16 become (0,0,16,16). With 0, the drawables have zero size.
     */
    private fun resizeCompoundDrawables() {
        compoundDrawablesRelative.forEach {
            it?.apply {
                setBounds(bounds.left, bounds.top, bounds.left + iconSize, bounds.top + iconSize)
            }
        }
        // setCompoundDrawablesRelative uses the drawables' current bounds, so setting them again
        // makes the view lay out the resized bounds.
        setCompoundDrawablesRelative(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            compoundDrawablesRelative[2],
            compoundDrawablesRelative[3],
        )
    }
}
