/*
 * Page info for subscription success, typed ACCOUNT_SUBSCRIPTION like the purchase page.
 */
package com.quadafen.playplex.reporting.pageinfo

class SubscriptionSuccessPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SUBSCRIPTION
}
