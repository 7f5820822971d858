/*
 * Page info for the featured page, holding only its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class FeaturedPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.FEATURED
}
