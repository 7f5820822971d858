/*
 * Page info for home, holding only its fixed page type.
 */
package com.quadafen.playplex.reporting.pageinfo

class HomePageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.HOME
}
