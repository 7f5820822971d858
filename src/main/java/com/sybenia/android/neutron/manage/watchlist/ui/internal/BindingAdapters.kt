/*
 * Data-binding adapter for onManageWatchlistItemClick that installs a click listener passing the
 * parent's column count to the bound callback, and tracks that listener under a view id.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.databinding.ListenerUtil

@BindingAdapter("onManageWatchlistItemClick")
internal fun ConstraintLayout._onManageWatchlistItemClick(listener: OnManageWatchlistItemClick?) {
    val newListener = View.OnClickListener {
        // A view with no parent skips the callback, and a null listener leaves clicks doing
        // nothing. getColumnCount receives the parent, not the clicked view.
        it?.parent?.let { parent ->
            listener?.invoke(getColumnCount(parent))
        }
    }

    val oldListener = ListenerUtil.trackListener(
        this,
        R.id.manage_watchlist_on_item_click,
        newListener
    )

    // The click listener is replaced only when the tracked one differs, and any existing one is
    // cleared first.
    if (oldListener != newListener) {
        if (oldListener != null) {
            setOnClickListener(null)
        }
        setOnClickListener(newListener)
    }
}
