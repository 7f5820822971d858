package com.sybenia.android.neutron.profiles.ui.internal.picker

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the sibling view [viewId] (the bottom gradient) only while the list can still scroll down,
 * so the gradient hints at more profiles below.
 */
@BindingAdapter("changeVisibilityOf")
fun RecyclerView._changeVisibilityOf(@IdRes viewId: Int) {
    val update = {
        (parent as? View)?.findViewById<View>(viewId)?.visibility =
            if (canScrollVertically(1)) View.VISIBLE else View.GONE
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    })
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
}
