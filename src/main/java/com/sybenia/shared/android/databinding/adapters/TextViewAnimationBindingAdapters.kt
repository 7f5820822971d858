/*
 * Swaps a TextView's end compound drawable between an expanded and a collapsed version, and can
 * start the new drawable as an animation.
 */
package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter(
    value = [
        "expandable",
        "expanded",
        "drawableEndExpanded",
        "drawableEndCollapsed",
        "drawableEndAnimationEnabled"
    ],
    requireAll = false
)
fun TextView.bindExpandable(
    expandable: Boolean?,
    expanded: Boolean,
    drawableEndExpanded: Drawable?,
    drawableEndCollapsed: Drawable?,
    drawableEndAnimationEnabled: Boolean
) {
    // If expandable is null or false, the drawables are left untouched.
    if (expandable != true) return
    val (start, top, end, bottom) = compoundDrawablesRelative
    val fallback = end
    // If the chosen drawable is null, the current end drawable is reused. If that is also null,
    // nothing changes.
    val endDrawable = (if (expanded) drawableEndExpanded else drawableEndCollapsed) ?: fallback ?: return
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start,
        top,
        endDrawable,
        bottom
    )
    // Only drawables that implement Animatable, such as animated vectors, are started.
    if (drawableEndAnimationEnabled) {
        (endDrawable as? Animatable)?.start()
    }
}
