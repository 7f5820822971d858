/*
 * Page info for the age gate, holding only its fixed type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AgeGatePageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.AGE_GATE
}
