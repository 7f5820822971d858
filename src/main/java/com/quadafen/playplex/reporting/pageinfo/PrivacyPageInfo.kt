/*
 * Page info for the privacy page, with no data of its own.
 */
package com.quadafen.playplex.reporting.pageinfo

class PrivacyPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.PRIVACY
}
