/*
 * Holds a column-count integer resource and an item layout resource for one watch list style.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal.strategy

internal data class WatchListConfig(
    val columnCountRes: Int,
    val layoutId: Int
)
