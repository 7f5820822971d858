/*
 * Page info typed LINK with no fields; WebPageInfo shares this type.
 */
package com.quadafen.playplex.reporting.pageinfo

class LinkPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.LINK
}
