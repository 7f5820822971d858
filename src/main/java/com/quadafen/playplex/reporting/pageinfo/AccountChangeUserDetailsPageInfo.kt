/*
 * Tags the account change user details page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountChangeUserDetailsPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_CHANGE_USER_DETAILS
}
