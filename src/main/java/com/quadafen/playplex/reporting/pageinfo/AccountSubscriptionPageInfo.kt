/*
 * Tags the account subscription page with its report type and page name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSubscriptionPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SUBSCRIPTION
}
