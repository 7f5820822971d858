/*
 * Page info for a game page; franchise copies parentTitle, so the two always hold the same value.
 */
package com.quadafen.playplex.reporting.pageinfo

class GamePageInfo(val parentTitle: String, val title: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.GAME
    val franchise: String = parentTitle
}
