/*
 * Maps each watch list item strategy to the grid resources it needs, which are a span-size integer
 * resource and an item layout. The when covers both strategies and returns resource ids, not
 * resolved values.
 */
@file:JvmName("WatchListConfigKt")

package com.sybenia.android.neutron.manage.watchlist.ui.internal.strategy

import com.sybenia.android.neutron.manage.watchlist.internal.strategy.WatchListItemStrategy
import com.sybenia.android.neutron.manage.watchlist.ui.R

internal fun WatchListItemStrategy.toWatchListConfig() =
    when (this) {
        WatchListItemStrategy.WatchListItemStrategy16x9 -> WatchListConfig(
            R.integer.manage_watchlist_items_span_size_16x9,
            R.layout.manage_watchlist_item_16x9
        )
        WatchListItemStrategy.WatchListItemStrategy2x3 -> WatchListConfig(
            R.integer.manage_watchlist_items_span_size_2x3,
            R.layout.manage_watchlist_item_2x3
        )
    }
