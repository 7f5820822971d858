/*
 * Reports profile management pages under the CREATE_PROFILE type with a page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class ProfileManagementPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.CREATE_PROFILE
}
