/*
 * Tags the reset password page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountResetPasswordPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_RESET_PASSWORD
}
