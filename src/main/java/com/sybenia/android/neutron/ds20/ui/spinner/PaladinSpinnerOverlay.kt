/*
 * Inflates the spinner layout into this frame, then reads the size dimension and indeterminate
 * drawable from the styled attributes and applies both to the inner ProgressBar.
 */
package com.sybenia.android.neutron.ds20.ui.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins

/**
 * Overlay showing an indeterminate spinner whose size and drawable
 * are taken from the styled attributes.
 */
class PaladinSpinnerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.paladin_spinner_overlay, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PaladinSpinnerOverlay)
        val spinnerSize =
            typedArray.getDimensionPixelSize(
                R.styleable.PaladinSpinnerOverlay_spinnerSize,
                0
            )
        val indeterminateDrawable =
            typedArray.getDrawable(R.styleable.PaladinSpinnerOverlay_android_indeterminateDrawable)
        // Works only after the inflate above has added the layout's children; !! throws if the
        // layout has no view with this id.
        val spinner: ProgressBar = findViewById<ProgressBar>(R.id.spinner)!!
        spinner.updateSizeAndMargins(
            spinnerSize,
            spinnerSize
        )
        spinner.indeterminateDrawable = indeterminateDrawable
        // Recycled only after the last read, because the TypedArray must not be used once
        // returned.
        typedArray.recycle()
        isFocusable = false
    }
}
