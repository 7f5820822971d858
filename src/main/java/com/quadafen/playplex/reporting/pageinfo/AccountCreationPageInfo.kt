/*
 * Tags the account creation page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountCreationPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_CREATION
}
