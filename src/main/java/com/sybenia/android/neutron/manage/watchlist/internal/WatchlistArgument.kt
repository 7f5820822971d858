/*
 * Screen options passed in to show the back button and decide whether going back clears the stack.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchlistArgument(
    val showBackButton: Boolean,
    val withClearStack: Boolean
) : Parcelable
