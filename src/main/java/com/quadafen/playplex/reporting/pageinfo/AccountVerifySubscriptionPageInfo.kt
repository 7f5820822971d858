/*
 * Subscription page info that also carries the page name to report.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountVerifySubscriptionPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SUBSCRIPTION
}
