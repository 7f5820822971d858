/*
 * Binding adapter that, on a click of a ConstraintLayout, calls the given listener with the grid's
 * span size.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.shared.android.databinding.ListenerUtil

@BindingAdapter("onContentGridHubItemClick")
fun ConstraintLayout._onContentGridHubItemClick(listener: OnContentGridHubItemClick?) {
    val onClickListener = View.OnClickListener {
        // The span size is read on every click, so it follows the current resources. A null
        // listener makes the click do nothing.
        listener?.invoke(resources.getInteger(R.integer.content_grid_hub_items_span_size))
    }

    // trackListener returns the listener previously registered under this id
    val oldListener = ListenerUtil.trackListener(this, R.id.content_grid_hub_on_item_click, onClickListener)
    // The view is re-registered only when the listener tracked under this id differs from the new
    // one.
    if (oldListener !== onClickListener) {
        if (oldListener != null) {
            setOnClickListener(null)
        }
        setOnClickListener(onClickListener)
    }
}
