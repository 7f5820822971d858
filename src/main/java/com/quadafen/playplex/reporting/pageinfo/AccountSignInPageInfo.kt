/*
 * Tags the sign-in page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSignInPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SIGN_IN
}
