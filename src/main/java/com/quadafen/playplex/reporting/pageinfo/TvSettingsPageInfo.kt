/*
 * Page info for TV settings that also carries the page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class TvSettingsPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.TV_SETTINGS
}
