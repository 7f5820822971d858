/*
 * Page info for an empty page, typed EMPTY and carrying nothing.
 */
package com.quadafen.playplex.reporting.pageinfo

class EmptyPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.EMPTY
}
