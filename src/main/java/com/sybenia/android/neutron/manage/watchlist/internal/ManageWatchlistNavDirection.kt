/*
 * Where the watchlist screen can navigate: back, with a stack-clearing flag, or to an item's
 * details.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

sealed class ManageWatchlistNavDirection {
    data class PrevScreen(val withClearStack: Boolean) : ManageWatchlistNavDirection()
    data class DetailsScreen(val universalItem: UniversalItem, val module: Module) : ManageWatchlistNavDirection()
}
