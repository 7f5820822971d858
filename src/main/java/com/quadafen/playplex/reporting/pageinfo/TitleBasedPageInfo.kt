/*
 * Page info that pairs a Page with a title and is typed TITLE_BASED.
 */
package com.quadafen.playplex.reporting.pageinfo

class TitleBasedPageInfo(val page: Page, val title: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.TITLE_BASED
}
