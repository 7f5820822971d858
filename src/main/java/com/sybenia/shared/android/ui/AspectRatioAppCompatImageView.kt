/*
 * Runs the normal measure pass, then replaces the measured height with one taken from the measured
 * width. The height spec is ignored whenever aspectRatio is positive.
 */
package com.sybenia.shared.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height follows its width: height = width / [aspectRatio] (0 keeps the
 * usual measuring).
 */
class AspectRatioAppCompatImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f) {
            val width = measuredWidth
            // A 300 px width with ratio 1.5 gives a height of 200. toInt truncates, so a ratio of
            // 1.7 gives 176.
            setMeasuredDimension(width, (width / aspectRatio).toInt())
        }
    }
}
