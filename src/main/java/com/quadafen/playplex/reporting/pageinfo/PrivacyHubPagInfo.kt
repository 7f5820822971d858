/*
 * Tags the privacy hub page with its report type and no page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class PrivacyHubPagInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.PRIVACY_HUB
}
