/*
 * Page info for the welcome page, holding only its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class WelcomePageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.WELCOME
}
