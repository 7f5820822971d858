/*
 * Page info for a see-all page; it has no fields.
 */
package com.quadafen.playplex.reporting.pageinfo

class SeeAllPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.SEE_ALL
}
