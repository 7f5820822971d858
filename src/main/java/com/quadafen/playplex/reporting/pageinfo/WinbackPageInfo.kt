/*
 * Page info for the winback page, carrying no data beyond its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class WinbackPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.WINBACK
}
