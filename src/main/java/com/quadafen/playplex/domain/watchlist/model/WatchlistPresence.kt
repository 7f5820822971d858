package com.quadafen.playplex.domain.watchlist.model

import com.quadafen.playplex.domain.model.Mgid

/**
 * Whether the item with this mgid is on the user's watchlist.
 */
sealed class WatchlistPresence {
    abstract val mgid: Mgid

    data class Added(override val mgid: Mgid) : WatchlistPresence()

    data class NotAdded(override val mgid: Mgid) : WatchlistPresence()
}
