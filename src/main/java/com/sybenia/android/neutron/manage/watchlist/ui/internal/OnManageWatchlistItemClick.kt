/*
 * Single-method callback that takes a column count and can be written as a Kotlin lambda.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

internal fun interface OnManageWatchlistItemClick {
    operator fun invoke(columnCount: Int)
}
