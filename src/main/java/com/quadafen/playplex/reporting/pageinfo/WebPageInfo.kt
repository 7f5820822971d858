/*
 * Page info for a web page, typed LINK and carrying the page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class WebPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.LINK
}
