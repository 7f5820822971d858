/*
 * View helpers for indexed child access, for showing one child while hiding its siblings, and for
 * a view lookup that fails fast.
 */
package com.ralleria.android.auth.commonutil

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.isVisible

operator fun ViewGroup.get(index: Int): View {
    return getChildAt(index)
}

fun ViewGroup.showOnlyChild(visibleChild: View) {
    for (child in children) {
        child.isVisible = child == visibleChild
    }
}

fun <T : View> View.findRequiredViewById(@IdRes id: Int): T {
    // Throws NullPointerException when no view has this id.
    return findViewById<T>(id)!!
}
