/*
 * Page info for settings, carrying only its page type.
 */
package com.quadafen.playplex.reporting.pageinfo

class SettingsPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.SETTINGS
}
