/*
 * A watchlist add or remove action, each with its lowercase reporting name.
 */
package com.quadafen.playplex.reporting

enum class WatchlistAction(val actionName: String) {

    ADD("add"),
    REMOVE("remove")
}
