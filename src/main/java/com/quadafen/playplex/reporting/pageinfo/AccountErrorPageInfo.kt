/*
 * Tags the account error page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountErrorPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_ERROR
}
