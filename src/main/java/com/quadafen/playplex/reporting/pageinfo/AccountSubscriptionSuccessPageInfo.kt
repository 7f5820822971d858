/*
 * Reports the subscription success page under ACCOUNT_SUBSCRIPTION, the type the subscription page
 * also uses.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSubscriptionSuccessPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SUBSCRIPTION
}
