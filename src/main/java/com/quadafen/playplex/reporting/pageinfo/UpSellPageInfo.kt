/*
 * Tags the upsell page with the UPSELL type, carrying no page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class UpSellPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.UPSELL
}
