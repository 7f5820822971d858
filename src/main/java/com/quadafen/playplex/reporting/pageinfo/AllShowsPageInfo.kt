/*
 * Page info for the all-shows page; it has no fields.
 */
package com.quadafen.playplex.reporting.pageinfo

class AllShowsPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ALL_SHOWS
}
