/*
 * Binding adapter that picks one of two background drawables from a boolean condition.
 */
package com.sybenia.android.neutron.player.commons.ui.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter(
    "backgroundDrawableCondition",
    "backgroundDrawableWhenAllowed",
    "backgroundDrawableWhenDisallowed",
    requireAll = false
)
internal fun View._setBackgroundDrawableWhenAllowed(
    backgroundDrawableCondition: Boolean?,
    backgroundDrawableWhenAllowed: Drawable?,
    backgroundDrawableWhenDisallowed: Drawable?
) {
    // A null condition leaves the current background unchanged, while a chosen drawable that is
    // null clears the background.
    backgroundDrawableCondition ?: return
    val backgroundDrawable = when (backgroundDrawableCondition) {
        true -> backgroundDrawableWhenAllowed
        false -> backgroundDrawableWhenDisallowed
    }

    background = backgroundDrawable
}
