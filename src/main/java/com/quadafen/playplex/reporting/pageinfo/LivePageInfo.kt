/*
 * Page info for the live page, carrying only its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class LivePageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.LIVE
}
