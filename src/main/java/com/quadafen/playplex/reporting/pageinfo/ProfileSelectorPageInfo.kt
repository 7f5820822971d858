/*
 * Tags the profile selector page, whose page name may be left null.
 */
package com.quadafen.playplex.reporting.pageinfo

data class ProfileSelectorPageInfo(
    val pageName: String? = null
) : PageInfo {
    override val type = TypePageInfo.PROFILE_SELECTOR
}
