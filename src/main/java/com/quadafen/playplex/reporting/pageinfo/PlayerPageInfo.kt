/*
 * Player page info without content data; VideoPageInfo shares its PLAYER type.
 */
package com.quadafen.playplex.reporting.pageinfo

class PlayerPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.PLAYER
}
