/*
 * ConstraintLayout that remembers which descendant last took focus. When focus is requested on the
 * layout again, it first tries to give focus back to that view. If there is no such view or it
 * refuses focus, the normal ConstraintLayout focus handling runs instead.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class EnhancedSearchFocusWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var focusedView: View? = null
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val focusRestored = focusedView?.requestFocus(direction, previouslyFocusedRect)
        return if (focusRestored == true) focusRestored else super.requestFocus(direction, previouslyFocusedRect)
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        focusedView = focused
        super.requestChildFocus(child, focused)
    }
}
