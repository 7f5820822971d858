/*
 * Tags the content grid hub page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class ContentGridHubPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.CONTENT_GRID_HUB
}
