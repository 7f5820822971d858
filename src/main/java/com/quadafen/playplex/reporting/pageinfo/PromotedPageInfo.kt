/*
 * Page info for a promoted page, carrying a franchise and a title and typed PAGE_BASED.
 */
package com.quadafen.playplex.reporting.pageinfo

class PromotedPageInfo(val franchise: String, val title: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.PAGE_BASED
}
