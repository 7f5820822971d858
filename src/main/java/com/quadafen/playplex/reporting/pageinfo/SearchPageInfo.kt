/*
 * Page info for search, holding only its fixed type.
 */
package com.quadafen.playplex.reporting.pageinfo

class SearchPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.SEARCH
}
