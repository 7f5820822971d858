/*
 * Tags the watchlist management page with the WATCHLIST type, carrying no page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class ManageWatchlistPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.WATCHLIST
}
