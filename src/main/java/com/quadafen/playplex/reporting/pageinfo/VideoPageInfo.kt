/*
 * Player page info for a video; its franchise and entity type may be null.
 */
package com.quadafen.playplex.reporting.pageinfo

class VideoPageInfo(val franchise: String?, val shortTitle: String, val entityType: String?) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.PLAYER
}
