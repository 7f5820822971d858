/*
 * When the ScrollView's own height shrinks, it smooth-scrolls so that a chosen view's bottom lines
 * up with the visible bottom edge, plus an optional extra margin.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.View
import android.widget.ScrollView
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.R

@BindingAdapter(
    value = ["onHeightShrinkEnsureOnBottom", "onHeightShrinkRequestedViewMargin"],
    requireAll = false
)
fun ScrollView._onHeightShrinkEnsureOnBottom(viewId: Int, extraMargin: Float?) {
    // If no view has viewId, no listener is registered. For example, with view.bottom 1200, a
    // shrunken height of 500 and a margin of 16, the view scrolls to y 716.
    findViewById<View>(viewId)?.let { view ->
        val listener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            // Height has shrunk
            if (bottom - top < oldBottom - oldTop) smoothScrollTo(
                0,
                view.bottom - height + (extraMargin?.toInt() ?: 0)
            )
        }
        // Any listener that trackListener returns for this id is removed before the new one is
        // added, so rebinding keeps a single listener.
        ListenerUtil.trackListener(this, R.id.layout_changed_listener, listener)?.let { removeOnLayoutChangeListener(it) }
        addOnLayoutChangeListener(listener)
    }
}
