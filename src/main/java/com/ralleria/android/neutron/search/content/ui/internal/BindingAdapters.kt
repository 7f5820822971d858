/*
 * Data-binding adapter for the onSearchItemClick attribute: it gives a ConstraintLayout a click
 * listener that passes the grid column count, read from resources, to the bound callback.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.ListenerUtil
import com.ralleria.android.neutron.search.content.ui.R

@BindingAdapter("onSearchItemClick")
fun ConstraintLayout._onSearchItemClick(listener: OnSearchItemClicked?) {
    val newValue = View.OnClickListener {
        // The count is read when the click happens, not when the view is bound; a null callback
        // makes clicks do nothing.
        listener?.invoke(this.resources.getInteger(R.integer.search_grid_column_count))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.search_on_search_item_click, newValue)
    // Only replaces the view's click listener when the tracked listener has changed.
    if (oldValue != newValue) {
        oldValue?.let {
            setOnClickListener(null)
        }
        setOnClickListener(newValue)
    }
}
