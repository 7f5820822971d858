/*
 * Makes the children of a view's LinearLayout parent share its width equally and falls back when
 * content does not fit. The adapter gives every child width 0 and weight 1, then registers a
 * layout-change listener on the parent. On each layout, the listener hides the parent when all its
 * children are gone. If any child's natural width exceeds its laid-out width, it switches the
 * other children to wrap_content. The map keeps one listener per bound view, so rebinding replaces
 * the old listener instead of adding another.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.children
import com.sybenia.shared.android.ktx.linearLayoutParams
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val alignParentListeners = WeakHashMap<View, WeakReference<View.OnLayoutChangeListener>>()

@BindingAdapter("alignParentHorizontalContent")
fun View._alignParentHorizontalContent(enabled: Boolean) {
    if (enabled) {
        setupSameWidthToChildren()

        val parentLayout = parent as? LinearLayout
        alignParentListeners[this]?.get()?.let { parentLayout?.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            (view as? LinearLayout)?.let { layout ->
                layout.setParentToGoneIfChildrenAreGone()

                if (!layout.checkIfChildrenFitsParent()) {
                    wrapContentWidthOfSiblingViews(layout)
                }
            }
        }
        parentLayout?.addOnLayoutChangeListener(listener)
        alignParentListeners[this] = WeakReference(listener)
    }
}

private fun LinearLayout.setParentToGoneIfChildrenAreGone() {
    // all() is also true for a layout with no children, so an empty layout is hidden; nothing here
    // makes it visible again.
    if (children.all { it.visibility == View.GONE }) {
        visibility = View.GONE
    }
}

private fun View.setupSameWidthToChildren() {
    (parent as? LinearLayout)?.let { layout ->
        for (view in layout.children) {
            val layoutParams = view.linearLayoutParams!!

            layoutParams.width = 0
            layoutParams.weight = 1f

            view.layoutParams = layoutParams
        }
    }
}

/**
 * Each child is measured without constraints and compared with its current width; for example, a
 * label that needs 120px in a 100px slot makes the result false.
 */
private fun LinearLayout.checkIfChildrenFitsParent(): Boolean {
    var result = true

    for (view in children) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        if (view.measuredWidth > view.width) {
            result = false
            break
        }
    }

    return result
}

private fun View.wrapContentWidthOfSiblingViews(parent: LinearLayout) {
    for (view in parent.children) {
        // The bound view keeps width 0 and weight 1, so once its siblings wrap their content it
        // takes the remaining space.
        if (view != this) {
            val layoutParams = view.linearLayoutParams!!

            if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.weight != 0f) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.weight = 0f

                view.layoutParams = layoutParams
            }
        }
    }
}
