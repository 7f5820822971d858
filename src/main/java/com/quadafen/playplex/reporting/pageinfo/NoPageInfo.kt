/*
 * Stands for a page with no report type; reading type throws IllegalStateException.
 */
package com.quadafen.playplex.reporting.pageinfo

object NoPageInfo : PageInfo {
    override val type: TypePageInfo
        get() = error("Page type not supported")
}
