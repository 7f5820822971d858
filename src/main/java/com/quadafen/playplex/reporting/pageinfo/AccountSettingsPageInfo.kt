/*
 * Page info for account settings; it holds only its fixed type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSettingsPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SETTINGS
}
