/*
 * Background view for the checkbox that can take its focus state from another view, so its
 * focus-dependent drawables follow that view. It can also grow by a pixel amount through scaling.
 */
package com.sybenia.android.neutron.ds20.ui.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PaladinCheckBoxBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var duplicatedView: View? = null

    fun setDuplicatedView(view: View) {
        duplicatedView = view
    }

    // reports the focus state of the duplicated view when one is set
    override fun isFocused(): Boolean {
        return duplicatedView?.isFocused() ?: super.isFocused()
    }

    /**
     * Scales rather than resizes, so layout is untouched; for example, width 100 and value 10 give
     * scaleX 1.1. Before layout, while width or height is 0, nothing happens.
     */
    fun setSizeIncrease(value: Int) {
        val beforeWidth = width.takeIf { it > 0 }
        val beforeHeight = height.takeIf { it > 0 }
        if (beforeWidth != null && beforeHeight != null) {
            val scaleX = (beforeWidth + value).toFloat() / beforeWidth
            val scaleY = (beforeHeight + value).toFloat() / beforeHeight
            this.scaleX = scaleX
            this.scaleY = scaleY
        }
    }
}
